// Stand-in for GDPRLocation of the GDPR dialog library (not served).
package com.michaelflisar.gdprdialog;

public enum GDPRLocation {
    UNDEFINED, IN_EAA_OR_UNKNOWN, NOT_IN_EAA
}
