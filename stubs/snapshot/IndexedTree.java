// Stand-in for outside library code used by the app/bridge internals.
package snapshot;

public class IndexedTree {
    public Node node;

    public interface Node { Object getValue(boolean exportFormat); }
}
