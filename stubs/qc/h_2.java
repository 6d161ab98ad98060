// Stand-in for GDPRLocation of the GDPR dialog library (not served).
package qc;

public enum h_2 {
    UNDEFINED, IN_EAA_OR_UNKNOWN, NOT_IN_EAA
}
