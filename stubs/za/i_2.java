// Stand-in for IndexedNode (firebase-database not served).
package za;

public class i_2 {
    public final Node m;

    public i_2(Node node) {
        this.m = node;
    }
}
