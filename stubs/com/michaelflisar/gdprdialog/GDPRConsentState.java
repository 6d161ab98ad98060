// Stand-in for GDPRConsentState of the GDPR dialog library (not served).
package com.michaelflisar.gdprdialog;

public class GDPRConsentState {
    public final GDPRConsent consent;

    public final GDPRLocation location;

    public final long date;

    public final int version;

    public GDPRConsentState(GDPRConsent consent, GDPRLocation location, long date, int version) {
        this.consent = consent;
        this.location = location;
        this.date = date;
        this.version = version;
    }

    public String logString() {
        return "{consent: " + consent + ", location: " + location + ", date: " + date + ", version: " + version + "}";
    }
}
