// Stand-in for outside library code used by the app/di internals.
package app.scan;

import app.di.ValueProvider;

public class ScanServiceFactory implements ValueProvider {
    public ScanServiceFactory(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, ValueProvider e, ValueProvider f, ValueProvider g, ValueProvider h, int kind) {}

    @Override
    public Object get() { throw new UnsupportedOperationException(); }
}
