// Stand-in for outside library code used by the app/bridge internals.
package errors;

public class LoadError {
    public final int code;
    public final String message;
    public final String domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public Object toDetails() { throw new UnsupportedOperationException(); }
}
