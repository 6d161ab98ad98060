// Stand-in for GDPRPreperationData of the GDPR dialog library (not served).
package rc;

public class a_2 {
    /** The user's location. */
    public final qc.h_2 a;

    public a_2(qc.h_2 location) {
        this.a = location;
    }
}
