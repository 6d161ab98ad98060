// Stand-in for EventRegistration (firebase-database not served).
package ra;

public abstract class f_2 {
    /** The zombie manager that lists this registration. */
    public o0_2 b;

    /** Registered by the user. */
    public boolean c;

    private volatile boolean zombied;

    /** getQuerySpec() */
    public abstract wa.k_2 e();

    /** isZombied() */
    public boolean g() {
        return zombied;
    }

    /** zombify(): the registration is dead and leaves its manager. */
    public void i() {
        zombied = true;
        if (b != null) {
            b.onZombied(this);
        }
    }

    public abstract void deliver(app.bridge.p_2 snapshot);

    public abstract void cancel(ma.a_2 error);
}
