// Stand-in for outside library code used by the app/di internals.
package app.di;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() { throw new UnsupportedOperationException(); }
}
