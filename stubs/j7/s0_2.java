// Stand-in for outside library code used by the app/config internals.
package j7;

public interface s0_2 {
    void y(android.os.Bundle bundle);
    void B(int i, boolean z);
    void l(h7.b_2 result);
}
