// Stand-in for outside library code used by the app/di internals.
package app.di;

import java.util.Iterator;

public abstract class MultimapBase<K, V> {
    public abstract int size();
    public abstract void clear();
    public abstract Iterator<V> valueIterator();
}
