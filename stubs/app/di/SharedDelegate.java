// Stand-in for outside library code used by the app/di internals.
package app.di;

public class SharedDelegate {
    public SharedDelegate(Object source) {}

    public ProtoMessage parseKey(ProtoBytes bytes) throws ProtoParseException {
        throw new UnsupportedOperationException();
    }
}
