package app.loader

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.torvera.data.model.AppConfig
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.shqipvisioniptv.player.R
import com.android.volley.toolbox.Volley
import java.util.ArrayList
import java.util.HashSet
import java.util.Objects
import app.bridge.p_2
import ma.n_2
import ra.l0_2
import ra.o0_2
import ra.t_2
import util.AdIdCipher
import z7.q3_2

/**
 * Abstract base for the loading/splash screen.
 *
 * Resolves the GDPR consent, then listens to the "AppConfig" database node,
 * stores the received config in the preferences and requests its token URL.
 */
abstract class SplashActivityBase : AppCompatActivity(R.layout.activity_splash),
    qc.a_2.b_2,
    n_2 {

    // ── Views ────────────────────────────────────────────────────────────────

    val messageView           by lazy { findViewById<TextView>(R.id.splash_message)!! }
    private val progressBar   by lazy { findViewById<ProgressBar>(R.id.splash_progressBar)!! }
    val retryButton           by lazy { findViewById<Button>(R.id.retry_button)!! }

    // ── State ────────────────────────────────────────────────────────────────

    var consentForm: qc.j_2? = null

    var consentManager: RequestQueue? = null

    var tokenRequest: StringRequest? = null
    var successCallback: Response.Listener<String>? = null
    var errorCallback: Response.ErrorListener? = null
    var databaseReference: ma.c_2? = null

    abstract fun getPreferences(): SharedPreferences

    abstract fun onConfigReady()

    // ── Companion ────────────────────────────────────────────────────────────

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // ── Lifecycle ────────────────────────────────────────────────────────────

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        consentForm = qc.j_2(
            qc.d_2.a,
            qc.d_2.b
        ).apply {
            s = true
            A = false
            w = true
            v = true
            d(getString(R.string.privacy_policy_url))
            x = R.style.GDPR_Dialog
            c(getString(R.string.admob_publisher_id))
        }

        consentManager = Volley.newRequestQueue(applicationContext)
        // The retry button reruns the whole load, including a new database registration.
        retryButton.setOnClickListener { showLoading() }
    }

    public override fun onStart() {
        super.onStart()
        val consentStatus = qc.h_2.UNDEFINED
        val gdpr = qc.a_2.a()
        val setup = consentForm
        // GDPR must be initialised before this screen starts, otherwise this throws.
        val preferences = gdpr.b
            ?: throw RuntimeException("You have not initialised GDPR. Plase call 'GDPR.getInstance().init(context)' once from anywhere, preferable from your application.")
        // Load the stored consent state on first use
        if (gdpr.d == null) {
            // Stored ints index the enum values, so a missing key falls back to the first
            // constant.
            val consent = preferences.getInt(gdpr.a.getString(R.string.gdpr_preference), 0)
            val location = gdpr.b.getInt(gdpr.a.getString(R.string.gdpr_preference_is_in_eea_or_unknown), 0)
            val date = gdpr.b.getLong(gdpr.a.getString(R.string.gdpr_preference_date), 0L)
            val appVersion = gdpr.b.getInt(gdpr.a.getString(R.string.gdpr_preference_app_version), 0)
            gdpr.d = q3_2(qc.b_2.values()[consent], qc.h_2.values()[location], date, appVersion)
        }
        val currentState = gdpr.d
        val ordinal = (currentState.o as qc.b_2).ordinal
        // A check is needed when the stored consent ordinal is 0, or it is 1 while flag p or o of
        // the setup is set; any other state goes straight to loading.
        val checkNeeded = !(ordinal != 0 && (ordinal != 1 || setup!!.p || setup.o))
        val logger = gdpr.c
        String.format("consent check needed: %b, current consent: %s", checkNeeded, currentState.a())
        Objects.requireNonNull(logger)
        if (checkNeeded) {
            // When setup list u or z is non-empty, task rc.h_2 runs first; otherwise the form is
            // shown at once with the undefined status.
            if (setup!!.u.size > 0 || setup.z.size > 0) {
                gdpr.e = rc.h_2(this, setup)
                gdpr.e.execute()
            } else {
                ArrayList<Any>().clear()
                qc.a_2.a().d(this, consentForm, consentStatus)
            }
        } else {
            showLoading()
        }
    }

    public override fun onStop() {
        super.onStop()
        // Marks the pending token request and drops both callbacks; the database listener stays
        // registered until onDestroy.
        tokenRequest?.cancel()
        tokenRequest = null
        successCallback = null
        errorCallback = null
    }

    public override fun onDestroy() {
        // Unregister this activity as listener of the database reference
        val reference = databaseReference
        if (reference != null) {
            // Rebuilds a registration equal to the one made in showLoading so its entries can be
            // found in the manager.
            val registration = l0_2(reference.a, this, wa.k_2(reference.b, reference.c_5))
            val zombieManager = o0_2.b
            synchronized(zombieManager.a) {
                val registrations = zombieManager.a[registration]
                if (registrations != null && !registrations.isEmpty()) {
                    if (registration.e().b()) {
                        val removedSpecs = HashSet<Any?>()
                        // Walks from the end and calls i() once per distinct spec, skipping
                        // repeats; otherwise only the first entry is handled.
                        for (index in registrations.size - 1 downTo 0) {
                            val current = registrations[index]
                            if (!removedSpecs.contains(current.e())) {
                                removedSpecs.add(current.e())
                                current.i()
                            }
                        }
                    } else {
                        registrations[0].i()
                    }
                }
            }
            // Removal of the listener from the repo is queued after the manager entries are
            // cleared.
            reference.a.l(ma.j_2(reference, registration))
        }
        databaseReference = null

        consentForm = null

        consentManager?.stop()
        consentManager = null

        tokenRequest?.cancel()
        tokenRequest = null
        successCallback = null
        errorCallback = null

        super.onDestroy()
    }

    override fun D(consentStatus: rc.a_2?) {
        // A null status is forwarded as null.
        qc.a_2.a().d(this, consentForm, consentStatus?.a)
    }

    override fun F(consentState: q3_2?, consentShow: Boolean) {
        // Every consent outcome continues to loading.
        showLoading()
    }

    /**
     * Triggered when the config is received from Firebase.
     */
    override fun I(snapshot: p_2) {
        try {
            // Any failure here, including a null parse result, lands in the catch and shows the
            // retry state.
            val jsonString = (snapshot.n as za.i_2).m.getValue()
            val config: AppConfig = va.a_2.b(jsonString, AppConfig::class.java)!!

            saveAdMobConfig(config)
            // Each value uses its own editor, and apply writes asynchronously.
            getPreferences().edit().putString("facebookLink", config.facebookLink).apply()
            getPreferences().edit().putString("user_agent", config.userAgent).apply()

            // Request the token URL from the config.
            val url = config.tokenUrl

            // Callbacks are kept in fields so onStop and onDestroy can drop them; nothing is sent
            // when consentManager is null.
            val onSuccess = TokenSuccessCallback(this)
            successCallback = onSuccess
            val onError = TokenErrorCallback(this)
            errorCallback   = onError

            val request = StringRequest(url, onSuccess, onError)
            tokenRequest = request
            consentManager?.add(request)
        } catch (e: Exception) {
            showError(e)
            Log.e("AbstractSplashActivity", "onDataChange: onDataChange", e)
        }
    }

    /**
     * Stores the decoded AdMob unit IDs of the config in the SharedPreferences.
     */
    fun saveAdMobConfig(config: AppConfig) {
        config.adMobConfig.apply {
            getPreferences().edit().apply {
                // All four IDs are decoded before storing and written with one apply.
                putString("bannerId",       AdIdCipher.decode(bannerId))
                putString("interstitialId", AdIdCipher.decode(interstitialId))
                putString("rewardedId",     AdIdCipher.decode(rewardedId))
                putString("nativeId",       AdIdCipher.decode(nativeId))
                apply()
            }
        }
    }

    // ── State helpers ────────────────────────────────────────────────────────

    fun showLoading() {
        retryButton.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        messageView.setText(R.string.loading)

        // Resolve the database instance for the default app
        val firebaseApp = aa.c_2.b()
        firebaseApp.a()
        var databaseUrl: String? = firebaseApp.c.c
        if (databaseUrl == null) {
            firebaseApp.a()
            if (firebaseApp.c.g == null) {
                throw ma.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.")
            }
            val builder = StringBuilder().append("https://")
            firebaseApp.a()
            databaseUrl = builder.append(firebaseApp.c.g).append("-default-rtdb.firebaseio.com").toString()
        }
        val database: ma.f_2 = synchronized(ma.f_2::class.java) {
            // The URL must be non-empty and point to the root; any path part throws.
            if (TextUtils.isEmpty(databaseUrl)) {
                throw ma.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.")
            }
            firebaseApp.a()
            val component = firebaseApp.d.a(ma.g_2::class.java)
            com.google.android.gms.common.internal.Preconditions.checkNotNull(component, "Firebase Database component is not present.")
            val parsedUrl = ua.h_2.c(databaseUrl)
            if (!parsedUrl.b.isEmpty()) {
                throw ma.b_2("Specified Database URL '" + databaseUrl +
                    "' is invalid. It should point to the root of a Firebase Database but it includes a path: " +
                    parsedUrl.b.toString())
            }
            component.a(parsedUrl.a)
        }
        synchronized(database) {
            // The repo is created once per database instance, under that instance's lock.
            if (database.c == null) {
                Objects.requireNonNull(database.a)
                database.c = t_2.a(database.b, database.a, database)
            }
        }

        // Register this activity as value listener of the "AppConfig" node
        ua.i_2.b("AppConfig")
        val path = ra.h_2("AppConfig")
        val repo = database.c
        val reference = ma.c_2(repo, path)
        // A rerun (a later start or a retry) first drops the registration made before, so only one
        // listener stays registered and onDestroy removes it.
        databaseReference?.let { old ->
            val previous = l0_2(old.a, this, wa.k_2(old.b, old.c_5))
            synchronized(o0_2.b.a) { o0_2.b.a[previous]?.lastOrNull()?.i() }
            old.a.l(ma.j_2(old, previous))
        }
        databaseReference = reference
        val registration = l0_2(repo, this, wa.k_2(path, reference.c_5))
        val zombieManager = o0_2.b
        synchronized(zombieManager.a) {
            // The registration is listed under its own key and, when its spec is not the default
            // one, also under the default-spec key, so removal by either key finds it.
            var registrations: MutableList<ra.f_2>? = zombieManager.a[registration]
            if (registrations == null) {
                registrations = ArrayList()
                zombieManager.a[registration] = registrations
            }
            registrations.add(registration)
            if (!registration.f.b()) {
                val defaultSpec = wa.k_2.a(registration.f.a)
                val defaultRegistration = l0_2(registration.d, registration.e, defaultSpec)
                var defaultRegistrations: MutableList<ra.f_2>? = zombieManager.a[defaultRegistration]
                if (defaultRegistrations == null) {
                    defaultRegistrations = ArrayList()
                    zombieManager.a[defaultRegistration] = defaultRegistrations
                }
                defaultRegistrations.add(registration)
            }
            registration.c = true
            // The registration must not report g() and must not already belong to a manager before
            // b is set.
            ua.h_2.b(!registration.g(), "")
            ua.h_2.b(registration.b == null, "")
            registration.b = zombieManager
        }
        // The listener itself is added on the repo's executor.
        val task = ma.k_2(reference, registration)
        (repo.h.e as ua.b_2).a.execute(task)
    }

    fun showError(error: Exception?) {
        val circlemanager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = circlemanager.activeNetworkInfo
        // The error text appears only when connected; offline always shows the no-network message,
        // and a null message gets a generic text.
        if (networkInfo != null && networkInfo.isConnected) {
            messageView.text = error?.message ?: "Unknown error please try again !"
        } else {
            messageView.setText(R.string.no_network_connection)
        }
        progressBar.visibility = View.GONE
        retryButton.visibility = View.VISIBLE
    }

    // ── n_2 ───────────────────────────────────────────────────────────────

    override fun w(error: ma.a_2) {
        showError(error.b())
        Log.e("AbstractSplashActivity", "onCancelled: ", error.b())
    }
}
