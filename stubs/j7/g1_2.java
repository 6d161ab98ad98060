// Stand-in for outside library code used by the app/config internals.
package j7;

import android.os.Bundle;
import java.util.concurrent.locks.Lock;

public class g1_2 {
    public Lock x;
    public Bundle t;
    public h7.b_2 u;
    public V v;
    public boolean w;
    public s0_2 n;
    public P p;

    public static void g(g1_2 state) { throw new UnsupportedOperationException(); }

    public interface V { boolean h(); }

    public interface P { void S(int i); }
}
