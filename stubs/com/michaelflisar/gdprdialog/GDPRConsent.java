// Stand-in for GDPRConsent of the GDPR dialog library (not served).
package com.michaelflisar.gdprdialog;

public enum GDPRConsent {
    UNKNOWN, NO_CONSENT, NON_PERSONAL_CONSENT_ONLY, PERSONAL_CONSENT, AUTOMATIC_PERSONAL_CONSENT
}
