// Stand-in for outside library code used by the app/bridge internals.
package ads;

public class ListenerPair<T> {
    public ListenerPair(ListenerSource source, ListeningExecutor executor) {}
}
