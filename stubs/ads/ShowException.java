// Stand-in for outside library code used by the app/bridge internals.
package ads;

public class ShowException extends Exception {
    public ShowException(Throwable cause) { super(cause); }
}
