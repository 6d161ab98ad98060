/*
 * Consent drives the flow: onStart decides from the stored consent state whether to show the
 * dialog, sometimes after a preparation task, or to go straight to showLoading, which the
 * consent-update callback and the retry button also call. showLoading and onDestroy share
 * databaseReference, the first to register this activity as listener and the second to unregister
 * it. tokenRequest and the callback fields are filled by onDataChange and cleared by onStop and
 * onDestroy. Config errors and a cancelled listener both go through showError, which brings back
 * the retry button. Subclasses supply the preferences the config is written to.
 */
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
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.FirebaseApp
import com.google.firebase.database.AddEventCallbackTask
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.FirebaseDatabaseComponent
import com.google.firebase.database.RemoveEventCallbackTask
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.core.EventRegistration
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.RepoManager
import com.google.firebase.database.core.ValueEventRegistration
import com.google.firebase.database.core.ZombieEventManager
import com.google.firebase.database.core.utilities.Utilities
import com.google.firebase.database.core.utilities.Validation
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper
import com.google.firebase.database.core.view.QuerySpec
import com.michaelflisar.gdprdialog.GDPR
import com.michaelflisar.gdprdialog.GDPRConsent
import com.michaelflisar.gdprdialog.GDPRConsentState
import com.michaelflisar.gdprdialog.GDPRDefinitions
import com.michaelflisar.gdprdialog.GDPRLocation
import com.michaelflisar.gdprdialog.GDPRSetup
import com.michaelflisar.gdprdialog.helper.GDPRPreperationData
import com.michaelflisar.gdprdialog.helper.PreperationAsyncTask
import util.AdIdCipher

/**
 * Abstract base for the loading/splash screen.
 *
 * Resolves the GDPR consent, then listens to the "AppConfig" database node,
 * stores the received config in the preferences and requests its token URL.
 */
abstract class SplashActivityBase : AppCompatActivity(R.layout.activity_splash),
    GDPR.IGDPRCallback,
    ValueEventListener {

    // ── Views ────────────────────────────────────────────────────────────────

    val messageView           by lazy { findViewById<TextView>(R.id.splash_message)!! }
    /**
     * Views are looked up lazily on first access; the !! throws if the layout lacks the id.
     */
    private val progressBar   by lazy { findViewById<ProgressBar>(R.id.splash_progressBar)!! }
    val retryButton           by lazy { findViewById<Button>(R.id.retry_button)!! }

    // ── State ────────────────────────────────────────────────────────────────

    var consentForm: GDPRSetup? = null

    /**
     * Created in onCreate from the application context; onDestroy stops it and sets it to null.
     */
    var requestQueue: RequestQueue? = null

    /**
     * The token request currently queued; onStop and onDestroy cancel it and drop it with its
     * callbacks.
     */
    var tokenRequest: StringRequest? = null
    var successCallback: Response.Listener<String>? = null
    var errorCallback: Response.ErrorListener? = null
    /**
     * Reference of the AppConfig node this activity listens on; set by showLoading and read by
     * onDestroy to unregister the listener.
     */
    var databaseReference: DatabaseReference? = null

    /**
     * Target of every config value written by onDataChange and saveAdMobConfig.
     */
    abstract fun getPreferences(): SharedPreferences

    abstract fun onConfigReady()

    // ── Companion ────────────────────────────────────────────────────────────

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // ── Lifecycle ────────────────────────────────────────────────────────────

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Covers the ADMOB and FIREBASE definitions, links the privacy policy from resources, uses
        // the GDPR_Dialog theme and asks for a location check with the publisher id from
        // resources; onStart reads this setup.
        consentForm = GDPRSetup(
            GDPRDefinitions.ADMOB,
            GDPRDefinitions.FIREBASE
        ).apply {
            s = true
            A = false
            w = true
            v = true
            withPrivacyPolicy(getString(R.string.privacy_policy_url))
            customDialogTheme = R.style.GDPR_Dialog
            withCheckRequestLocation(getString(R.string.admob_publisher_id))
        }

        // One request queue per activity instance, built from the application context.
        requestQueue = Volley.newRequestQueue(applicationContext)
        // Retry reruns the config load only, not the consent check.
        retryButton.setOnClickListener { showLoading() }
    }

    public override fun onStart() {
        super.onStart()
        val undefinedLocation = GDPRLocation.UNDEFINED
        val gdpr = GDPR.getInstance()
        val setup = consentForm
        val preferences = gdpr.preferences
            ?: throw RuntimeException("You have not initialised GDPR. Plase call 'GDPR.getInstance().init(context)' once from anywhere, preferable from your application.")
        // Load the stored consent state on first use
        if (gdpr.consentState == null) {
            // Each stored value defaults to 0 when absent; the consent and location ints are used
            // as enum ordinals, so 0 picks the first constant of each and an ordinal outside the
            // enum's range throws.
            val consent = preferences.getInt(gdpr.context.getString(R.string.gdpr_preference), 0)
            val location = gdpr.preferences.getInt(gdpr.context.getString(R.string.gdpr_preference_is_in_eea_or_unknown), 0)
            val date = gdpr.preferences.getLong(gdpr.context.getString(R.string.gdpr_preference_date), 0L)
            val appVersion = gdpr.preferences.getInt(gdpr.context.getString(R.string.gdpr_preference_app_version), 0)
            gdpr.consentState = GDPRConsentState(GDPRConsent.values()[consent], GDPRLocation.values()[location], date, appVersion)
        }
        val currentState = gdpr.consentState
        val ordinal = currentState.consent.ordinal
        // A check is needed when the stored consent ordinal is 0, or it is 1 while neither flag p
        // nor o of the setup is set; any other state goes straight to loading.
        val checkNeeded = !(ordinal != 0 && (ordinal != 1 || setup!!.p || setup.o))
        val logger = gdpr.logger
        String.format("consent check needed: %b, current consent: %s", checkNeeded, currentState.logString())
        Objects.requireNonNull(logger)
        if (checkNeeded) {
            // When the setup has publisher ids or extra location checks, the preparation task runs
            // first; otherwise the form is shown at once with the undefined location.
            if (setup!!.publisherIds.size > 0 || setup.extraLocationChecks.size > 0) {
                // This activity is passed as the task's callback, and the task is stored on the
                // GDPR instance before it runs.
                gdpr.preparationTask = PreperationAsyncTask(this, setup)
                gdpr.preparationTask.execute()
            } else {
                // Uses consentForm rather than the local setup; both hold the same object here.
                GDPR.getInstance().showDialog(this, consentForm, undefinedLocation)
            }
        } else {
            // Consent already settled, so the config load starts at once.
            showLoading()
        }
    }

    public override fun onStop() {
        super.onStop()
        // Cancels the pending token request and forgets it with its callbacks; the database
        // listener stays registered until onDestroy.
        tokenRequest?.cancel()
        tokenRequest = null
        successCallback = null
        errorCallback = null
    }

    public override fun onDestroy() {
        // Unregister this activity as listener of the database reference
        val reference = databaseReference
        if (reference != null) {
            // Rebuilt from the same repo, this listener, path and params as in showLoading, so it
            // works as the key to find those registrations in the global map.
            val registration = ValueEventRegistration(reference.repo, this, QuerySpec(reference.path, reference.params))
            val zombieManager = ZombieEventManager.instance
            // Locks the same map that showLoading locks while adding registrations.
            synchronized(zombieManager.globalEventRegistrations) {
                val registrations = zombieManager.globalEventRegistrations[registration]
                if (registrations != null && !registrations.isEmpty()) {
                    if (registration.getQuerySpec().isDefault()) {
                        val removedSpecs = HashSet<Any?>()
                        // Walks from the end and calls zombify() once per distinct spec, skipping
                        // repeats; otherwise only the first entry is handled.
                        for (index in registrations.size - 1 downTo 0) {
                            val current = registrations[index]
                            if (!removedSpecs.contains(current.getQuerySpec())) {
                                removedSpecs.add(current.getQuerySpec())
                                current.zombify()
                            }
                        }
                    } else {
                        registrations[0].zombify()
                    }
                }
            }
            // The removal itself is scheduled on the repo after the matching registrations were
            // zombified under the lock.
            reference.repo.scheduleNow(RemoveEventCallbackTask(reference, registration))
        }
        // Cleared so no later code finds this reference and removes the listener a second time.
        databaseReference = null

        consentForm = null

        // Stopping the queue and cancelling the request drop pending Volley work tied to this
        // activity.
        requestQueue?.stop()
        requestQueue = null

        tokenRequest?.cancel()
        tokenRequest = null
        successCallback = null
        errorCallback = null

        // super.onDestroy runs last, after the listener, queue and request are released.
        super.onDestroy()
    }

    override fun onConsentNeedsToBeRequested(data: GDPRPreperationData?) {
        // Missing data is forwarded as a null location.
        GDPR.getInstance().showDialog(this, consentForm, data?.location)
    }

    /**
     * Any consent update, new or not, leads to the config load; the state passed in is not read.
     */
    override fun onConsentInfoUpdate(consentState: GDPRConsentState?, isNewState: Boolean) {
        showLoading()
    }

    /**
     * Triggered when the config is received from Firebase.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        try {
            // Reads the raw value of the snapshot's node and maps it onto AppConfig; the !! throws
            // if the mapping gives null, and the catch below turns that into an error message.
            val value = snapshot.node.node.getValue()
            val config: AppConfig = CustomClassMapper.convertToCustomClass(value, AppConfig::class.java)!!

            // Each setting is written with its own apply(), so values saved before a later
            // exception stay stored.
            saveAdMobConfig(config)
            getPreferences().edit().putString("facebookLink", config.facebookLink).apply()
            getPreferences().edit().putString("user_agent", config.userAgent).apply()

            // Request the token URL from the config.
            val url = config.tokenUrl

            // Callbacks are kept in fields so onStop and onDestroy can drop them; nothing is sent
            // when requestQueue is null.
            val onSuccess = TokenSuccessCallback(this)
            successCallback = onSuccess
            val onError = TokenErrorCallback(this)
            errorCallback   = onError

            // Volley's two-listener constructor sends a GET; the body goes to TokenSuccessCallback
            // and failures to TokenErrorCallback.
            val request = StringRequest(url, onSuccess, onError)
            tokenRequest = request
            requestQueue?.add(request)
        } catch (e: Exception) {
            // The text shown is the exception message, or the no-network text when offline.
            showError(e)
            Log.e("AbstractSplashActivity", "onDataChange: onDataChange", e)
        }
    }

    /**
     * Stores the decoded AdMob unit IDs of the config in the SharedPreferences.
     */
    fun saveAdMobConfig(config: AppConfig) {
        // All four ids go through one editor and a single apply(), so they are stored together.
        config.adMobConfig.apply {
            getPreferences().edit().apply {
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
        // Switches to the loading look first; the retry button stays hidden until showError shows
        // it again.
        retryButton.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        messageView.setText(R.string.loading)

        // Resolve the database instance for the default app
        val firebaseApp = FirebaseApp.getInstance()
        firebaseApp.checkNotDeleted()
        var databaseUrl: String? = firebaseApp.options.databaseUrl
        if (databaseUrl == null) {
            firebaseApp.checkNotDeleted()
            if (firebaseApp.options.projectId == null) {
                throw DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.")
            }
            val builder = StringBuilder().append("https://")
            firebaseApp.checkNotDeleted()
            databaseUrl = builder.append(firebaseApp.options.projectId).append("-default-rtdb.firebaseio.com").toString()
        }
        // The instance lookup runs while holding the FirebaseDatabase class lock and yields the
        // database for the parsed repo info.
        val database: FirebaseDatabase = synchronized(FirebaseDatabase::class.java) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.")
            }
            firebaseApp.checkNotDeleted()
            val component = firebaseApp.components.get(FirebaseDatabaseComponent::class.java)
            Preconditions.checkNotNull(component, "Firebase Database component is not present.")
            val parsedUrl = Utilities.parseUrl(databaseUrl)
            if (!parsedUrl.path.isEmpty()) {
                throw DatabaseException("Specified Database URL '" + databaseUrl +
                    "' is invalid. It should point to the root of a Firebase Database but it includes a path: " +
                    parsedUrl.path.toString())
            }
            component.get(parsedUrl.repoInfo)
        }
        synchronized(database) {
            // The repo is created only when missing, checked and set while holding the database's
            // own lock.
            if (database.repo == null) {
                Objects.requireNonNull(database.repoInfo)
                database.repo = RepoManager.createRepo(database.config, database.repoInfo, database)
            }
        }

        // Register this activity as value listener of the "AppConfig" node
        Validation.validateRootPathString("AppConfig")
        val path = Path("AppConfig")
        val repo = database.repo
        val reference = DatabaseReference(repo, path)
        // A rerun (a later start or a retry) first drops the registration made before, so only one
        // listener stays registered and onDestroy removes it.
        databaseReference?.let { old ->
            val previous = ValueEventRegistration(old.repo, this, QuerySpec(old.path, old.params))
            val registrations = ZombieEventManager.instance.globalEventRegistrations
            synchronized(registrations) { registrations[previous]?.lastOrNull()?.zombify() }
            old.repo.scheduleNow(RemoveEventCallbackTask(old, previous))
        }
        databaseReference = reference
        // New registration for this listener with the reference's query params; equal
        // registrations are grouped under one key in the global map.
        val registration = ValueEventRegistration(repo, this, QuerySpec(path, reference.params))
        val zombieManager = ZombieEventManager.instance
        synchronized(zombieManager.globalEventRegistrations) {
            // Registrations are kept in a list per key, created on first use.
            var registrations: MutableList<EventRegistration>? = zombieManager.globalEventRegistrations[registration]
            if (registrations == null) {
                registrations = ArrayList()
                zombieManager.globalEventRegistrations[registration] = registrations
            }
            registrations.add(registration)
            // A non-default spec is also listed under the default query at the same path, so it
            // can be found from either key.
            if (!registration.spec.isDefault()) {
                val defaultSpec = QuerySpec.defaultQueryAtPath(registration.spec.path)
                val defaultRegistration = ValueEventRegistration(registration.repo, registration.eventListener, defaultSpec)
                var defaultRegistrations: MutableList<EventRegistration>? = zombieManager.globalEventRegistrations[defaultRegistration]
                if (defaultRegistrations == null) {
                    defaultRegistrations = ArrayList()
                    zombieManager.globalEventRegistrations[defaultRegistration] = defaultRegistrations
                }
                defaultRegistrations.add(registration)
            }
            // Marked as user-initiated before it is handed to the manager.
            registration.isUserInitiated = true
            // The registration must not be zombied and must not already belong to a manager before
            // its manager is set.
            Utilities.hardAssert(!registration.isZombied(), "")
            Utilities.hardAssert(registration.zombieManager == null, "")
            registration.zombieManager = zombieManager
        }
        // Adding the listener is scheduled on the repo after the bookkeeping, outside the lock.
        val task = AddEventCallbackTask(reference, registration)
        repo.scheduleNow(task)
    }

    /**
     * Shows the exception message while a network is connected, otherwise the no-network text; a
     * null error or null message gives the generic retry text.
     */
    fun showError(error: Exception?) {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            messageView.text = error?.message ?: "Unknown error please try again !"
        } else {
            messageView.setText(R.string.no_network_connection)
        }
        // Always ends with the spinner hidden and the retry button visible.
        progressBar.visibility = View.GONE
        retryButton.visibility = View.VISIBLE
    }

    // ── ValueEventListener ─────────────────────────────────────────────────

    override fun onCancelled(error: DatabaseError) {
        // A cancelled listener is shown like any other load failure.
        showError(error.toException())
        Log.e("AbstractSplashActivity", "onCancelled: ", error.toException())
    }
}
