// Stand-in for GDPRDefinitions of the GDPR dialog library (not served): the networks the consent covers.
package com.michaelflisar.gdprdialog;

public class GDPRDefinitions {
    public static final Network ADMOB = new Network("AdMob");

    public static final Network FIREBASE = new Network("Firebase");

    public static final class Network {
        public final String name;

        Network(String name) {
            this.name = name;
        }
    }
}
