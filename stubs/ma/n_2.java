// Stand-in for ValueEventListener (firebase-database not served).
package ma;

public interface n_2 {
    /** onDataChange */
    void I(app.bridge.p_2 snapshot);

    /** onCancelled */
    void w(a_2 error);
}
