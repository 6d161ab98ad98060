// Stand-in for GDPRPreperationData of the GDPR dialog library (not served).
package com.michaelflisar.gdprdialog.helper;

import com.michaelflisar.gdprdialog.GDPRLocation;

public class GDPRPreperationData {
    public final GDPRLocation location;

    public GDPRPreperationData(GDPRLocation location) {
        this.location = location;
    }
}
