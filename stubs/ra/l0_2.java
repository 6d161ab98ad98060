// Stand-in for ValueEventRegistration (firebase-database not served).
package ra;

public class l0_2 extends f_2 {
    public final Repo d;

    public final ma.n_2 e;

    public final wa.k_2 f;

    public l0_2(Repo repo, ma.n_2 listener, wa.k_2 spec) {
        this.d = repo;
        this.e = listener;
        this.f = spec;
    }

    @Override
    public wa.k_2 e() {
        return f;
    }

    @Override
    public void deliver(app.bridge.p_2 snapshot) {
        e.I(snapshot);
    }

    @Override
    public void cancel(ma.a_2 error) {
        e.w(error);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0_2 && ((l0_2) other).e.equals(e) && ((l0_2) other).d == d
                && ((l0_2) other).f.equals(f);
    }

    @Override
    public int hashCode() {
        return (e.hashCode() * 31 + System.identityHashCode(d)) * 31 + f.hashCode();
    }
}
