// Stand-in for outside library code used by the app/bridge internals.
package ads;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) { super(cause); }
}
