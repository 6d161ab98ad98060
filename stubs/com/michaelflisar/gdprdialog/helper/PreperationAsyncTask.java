// Stand-in for the PreperationAsyncTask of the GDPR dialog library (not served). It asks no server: the
// location comes from the device's country (SIM, else locale), and the callback gets it on the main thread.
package com.michaelflisar.gdprdialog.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import com.michaelflisar.gdprdialog.GDPR;
import com.michaelflisar.gdprdialog.GDPRLocation;
import com.michaelflisar.gdprdialog.GDPRSetup;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PreperationAsyncTask {
    private static final List<String> EEA = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI",
            "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES",
            "SE", "IS", "LI", "NO", "GB", "CH");

    private final AppCompatActivity activity;

    public PreperationAsyncTask(AppCompatActivity activity, GDPRSetup setup) {
        this.activity = activity;
    }

    public void execute() {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        GDPRLocation location = country.isEmpty() || EEA.contains(country.toUpperCase(Locale.ROOT))
                ? GDPRLocation.IN_EAA_OR_UNKNOWN : GDPRLocation.NOT_IN_EAA;
        new Handler(Looper.getMainLooper()).post(() -> ((GDPR.IGDPRCallback) activity).onConsentNeedsToBeRequested(new GDPRPreperationData(location)));
    }
}
