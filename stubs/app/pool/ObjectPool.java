// Stand-in for outside library code used by the app/di internals.
package app.pool;

public class ObjectPool {
    public ObjectPool(int size) {}
}
