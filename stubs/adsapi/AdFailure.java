// Stand-in for outside library code used by the app/di internals.
package adsapi;

public class AdFailure {
    public final int code;
    public final String message;
    public final String domain;

    public AdFailure(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public Object toParcel() { throw new UnsupportedOperationException(); }
}
