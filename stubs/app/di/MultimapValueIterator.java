// Stand-in for outside library code used by the app/di internals.
package app.di;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class MultimapValueIterator implements Iterator {
    private final Iterator keyValues;
    private Iterator values = Collections.emptyIterator();

    public MultimapValueIterator(MapBasedMultimap multimap) { keyValues = multimap.map.values().iterator(); }

    @Override
    public boolean hasNext() {
        while (!values.hasNext() && keyValues.hasNext()) {
            values = ((Collection) keyValues.next()).iterator();
        }
        return values.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return values.next();
    }
}
