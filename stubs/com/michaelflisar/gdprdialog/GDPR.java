// Stand-in for GDPR of the GDPR dialog library (not served): keeps the consent in preferences, asks for it
// with a dialog and hands the answer back to the activity.
package com.michaelflisar.gdprdialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.shqipvisioniptv.player.R;

import com.michaelflisar.gdprdialog.helper.GDPRPreperationData;
import com.michaelflisar.gdprdialog.helper.PreperationAsyncTask;

public class GDPR {
    private static final GDPR INSTANCE = new GDPR();

    public Context context;

    public SharedPreferences preferences;

    public final Logger logger = new Logger();

    /** The consent state, loaded from the preferences on first use. */
    public GDPRConsentState consentState;

    /** The running preparation task. */
    public PreperationAsyncTask preparationTask;

    public static GDPR getInstance() {
        return INSTANCE;
    }

    public GDPR init(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences("gdpr", Context.MODE_PRIVATE);
        consentState = null;
        return this;
    }

    /** Asks for the consent; the activity must implement {@link IGDPRCallback}. */
    public void showDialog(AppCompatActivity activity, GDPRSetup setup, GDPRLocation location) {
        StringBuilder networks = new StringBuilder();
        for (GDPRDefinitions.Network network : setup.networks) {
            networks.append(networks.length() > 0 ? ", " : "").append(network.name);
        }
        // Shows one plain dialog with only accept and decline, ending in personal consent or none,
        // where the library's own dialog can also offer non-personalised ads, depending on the
        // setup.
        new AlertDialog.Builder(activity, setup.customDialogTheme)
                .setTitle(R.string.gdpr_dialog_title)
                .setMessage(activity.getString(R.string.gdpr_dialog_message, networks, setup.privacyPolicyUrl))
                .setCancelable(false)
                .setPositiveButton(R.string.gdpr_accept, (dialog, which) -> save(activity, GDPRConsent.PERSONAL_CONSENT, location))
                .setNegativeButton(R.string.gdpr_decline, (dialog, which) -> save(activity, GDPRConsent.NO_CONSENT, location))
                .show();
    }

    private void save(AppCompatActivity activity, GDPRConsent consent, GDPRLocation location) {
        int version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        consentState = new GDPRConsentState(consent, location != null ? location : GDPRLocation.UNDEFINED, System.currentTimeMillis(), version);
        preferences.edit()
                .putInt(context.getString(R.string.gdpr_preference), consentState.consent.ordinal())
                .putInt(context.getString(R.string.gdpr_preference_is_in_eea_or_unknown), consentState.location.ordinal())
                .putLong(context.getString(R.string.gdpr_preference_date), consentState.date)
                .putInt(context.getString(R.string.gdpr_preference_app_version), consentState.version)
                .apply();
        logger.log("consent saved: " + consentState.logString());
        ((IGDPRCallback) activity).onConsentInfoUpdate(consentState, true);
    }

    public interface IGDPRCallback {
        void onConsentNeedsToBeRequested(GDPRPreperationData data);

        void onConsentInfoUpdate(GDPRConsentState consentState, boolean isNewState);
    }

    public static final class Logger {
        public void log(String message) {
            Log.d("GDPR", message);
        }
    }
}
