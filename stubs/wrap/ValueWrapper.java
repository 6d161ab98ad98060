// Stand-in for outside library code used by the app/bridge internals.
package wrap;

public class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) { this.value = value; }
}
