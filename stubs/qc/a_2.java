// Stand-in for GDPR of the GDPR dialog library (not served): keeps the consent in preferences, asks for it
// with a dialog and hands the answer back to the activity.
package qc;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.shqipvisioniptv.player.R;

import z7.q3_2;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public Context a;

    public SharedPreferences b;

    public final Logger c = new Logger();

    /** The consent state, loaded from the preferences on first use. */
    public q3_2 d;

    /** The running preparation task. */
    public rc.h_2 e;

    /** getInstance() */
    public static a_2 a() {
        return INSTANCE;
    }

    public a_2 init(Context context) {
        a = context.getApplicationContext();
        b = a.getSharedPreferences("gdpr", Context.MODE_PRIVATE);
        d = null;
        return this;
    }

    /** showDialog(): asks for the consent; the activity must implement {@link b_2}. */
    public void d(AppCompatActivity activity, j_2 setup, h_2 location) {
        StringBuilder networks = new StringBuilder();
        for (d_2.Network network : setup.networks) {
            networks.append(networks.length() > 0 ? ", " : "").append(network.name);
        }
        new AlertDialog.Builder(activity, setup.x)
                .setTitle(R.string.gdpr_dialog_title)
                .setMessage(activity.getString(R.string.gdpr_dialog_message, networks, setup.privacyPolicyUrl))
                .setCancelable(false)
                .setPositiveButton(R.string.gdpr_accept, (dialog, which) -> save(activity, qc.b_2.PERSONAL_CONSENT, location))
                .setNegativeButton(R.string.gdpr_decline, (dialog, which) -> save(activity, qc.b_2.NO_CONSENT, location))
                .show();
    }

    private void save(AppCompatActivity activity, qc.b_2 consent, h_2 location) {
        int version = 0;
        try {
            version = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        d = new q3_2(consent, location != null ? location : h_2.UNDEFINED, System.currentTimeMillis(), version);
        b.edit()
                .putInt(a.getString(R.string.gdpr_preference), d.o.ordinal())
                .putInt(a.getString(R.string.gdpr_preference_is_in_eea_or_unknown), d.location.ordinal())
                .putLong(a.getString(R.string.gdpr_preference_date), d.date)
                .putInt(a.getString(R.string.gdpr_preference_app_version), d.version)
                .apply();
        c.log("consent saved: " + d.a());
        ((b_2) activity).F(d, true);
    }

    /** IGDPRCallback */
    public interface b_2 {
        /** onConsentNeedsToBeRequested */
        void D(rc.a_2 data);

        /** onConsentInfoUpdate */
        void F(q3_2 consentState, boolean isNewState);
    }

    public static final class Logger {
        public void log(String message) {
            Log.d("GDPR", message);
        }
    }
}
