// Stand-in for outside library code used by the app/bridge internals.
package ads;

public interface EventReceiver { void onEvent(String origin, String name, android.os.Bundle params); }
