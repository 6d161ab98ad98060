// Stand-in for outside library code used by the app/di internals.
package app.di;

import java.util.Iterator;

public class TokenIterator implements Iterator<String> {
    public TokenIterator(TokenSplitter splitter, DispatchHolder holder, CharSequence sequence) {}

    @Override
    public boolean hasNext() { throw new UnsupportedOperationException(); }

    @Override
    public String next() { throw new UnsupportedOperationException(); }
}
