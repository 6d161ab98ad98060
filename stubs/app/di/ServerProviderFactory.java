// Stand-in for outside library code used by the app/di internals.
package app.di;

public class ServerProviderFactory implements ValueProvider {
    public ServerProviderFactory(ServerModule server, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
