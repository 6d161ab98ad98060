// Stand-in for outside library code used by the app/di internals.
package messaging;

public abstract class MessengerClient {
    public abstract tasks.TaskHandle<android.os.Bundle> send(android.os.Bundle data);
}
