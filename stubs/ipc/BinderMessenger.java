// Stand-in for outside library code used by the app/bridge internals.
package ipc;

public class BinderMessenger {
    public BinderMessenger(android.os.IBinder binder) {}
}
