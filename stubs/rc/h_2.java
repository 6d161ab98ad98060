// Stand-in for the PreperationAsyncTask of the GDPR dialog library (not served). It asks no server: the
// location comes from the device's country (SIM, else locale), and the callback gets it on the main thread.
package rc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class h_2 {
    private static final List<String> EEA = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI",
            "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES",
            "SE", "IS", "LI", "NO", "GB", "CH");

    private final AppCompatActivity activity;

    public h_2(AppCompatActivity activity, qc.j_2 setup) {
        this.activity = activity;
    }

    public void execute() {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        qc.h_2 location = country.isEmpty() || EEA.contains(country.toUpperCase(Locale.ROOT))
                ? qc.h_2.IN_EAA_OR_UNKNOWN : qc.h_2.NOT_IN_EAA;
        new Handler(Looper.getMainLooper()).post(() -> ((qc.a_2.b_2) activity).D(new a_2(location)));
    }
}
