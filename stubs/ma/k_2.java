// Stand-in for the add-listener task of DatabaseReference (firebase-database not served).
package ma;

public class k_2 implements Runnable {
    private final c_2 reference;
    private final ra.f_2 registration;

    public k_2(c_2 reference, ra.f_2 registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.a.addEventCallback(registration);
    }
}
