// Stand-in for GDPRDefinitions of the GDPR dialog library (not served): the networks the consent covers.
package qc;

public class d_2 {
    public static final Network a = new Network("AdMob");

    public static final Network b = new Network("Firebase");

    public static final class Network {
        public final String name;

        Network(String name) {
            this.name = name;
        }
    }
}
