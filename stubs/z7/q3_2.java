// Stand-in for GDPRConsentState of the GDPR dialog library (not served).
package z7;

public class q3_2 {
    /** The consent. */
    public final qc.b_2 o;

    public final qc.h_2 location;

    public final long date;

    public final int version;

    public q3_2(qc.b_2 consent, qc.h_2 location, long date, int version) {
        this.o = consent;
        this.location = location;
        this.date = date;
        this.version = version;
    }

    /** logString() */
    public String a() {
        return "{consent: " + o + ", location: " + location + ", date: " + date + ", version: " + version + "}";
    }
}
