// Stand-in for DataSnapshot (firebase-database not served).
package app.bridge;

public class p_2 {
    public final za.i_2 n;

    public p_2(za.i_2 node) {
        this.n = node;
    }
}
