// Stand-in for outside library code used by the app/di internals.
package app.di;

public class CombinedResultTask {
    public CombinedResultTask(java.util.List futures, Object input) {}
}
