// Stand-in for outside library code used by the app/di internals.
package app.di;

import java.util.Iterator;

public class TokenIterable implements Iterable<String> {
    private final DispatchHolder holder;
    private final CharSequence sequence;

    public TokenIterable(DispatchHolder holder, CharSequence sequence) {
        this.holder = holder;
        this.sequence = sequence;
    }

    @Override
    public Iterator<String> iterator() { return holder.tokenIterator(sequence); }
}
