/*
 * Drives the launcher activity under Robolectric, using a local HTTP server that serves a token
 * and a temporary JSON file that the app's Firebase database reads as its remote config. Each test
 * starts the splash, pumps the main looper until the consent dialog, the main-screen start or the
 * error appears, and then checks the stored settings and the server's request count. The config
 * file and the system property that points at it are set once for the class. The server and the
 * file's content are renewed before each test, with the server's chosen port written into
 * tokenUrl.
 */
package com.torvera.mobile.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.core.ValueEventRegistration
import com.google.firebase.database.core.ZombieEventManager
import com.sun.net.httpserver.HttpServer
import com.torvera.mobile.ui.main.MobileMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/** The launcher: consent, remote config from the database file, token from a local server. */
@RunWith(RobolectricTestRunner::class)
class MobileSplashActivityTest {

    companion object {
        /**
         * One temporary file is shared by every test in the class and deleted when the JVM exits.
         */
        private val configFile: File = File.createTempFile("app-config", ".json").apply { deleteOnExit() }

        @BeforeClass
        @JvmStatic
        fun pointDatabaseAtFile() {
            // Read when the application creates its FirebaseApp, so it is set before any test starts.
            System.setProperty("firebase.database.file", configFile.path)
        }
    }

    private lateinit var server: HttpServer
    /**
     * Volatile because the server's handler thread reads the flag while the test thread changes
     * it.
     */
    @Volatile private var failToken = false
    /**
     * Atomic because the count is increased on the server's thread and read on the test thread.
     */
    private val tokenRequests = AtomicInteger()

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/token") { exchange ->
            tokenRequests.incrementAndGet()
            val body = "tok-123".toByteArray()
            // The same body goes out with either status, so only the status code tells the app
            // that the request failed.
            exchange.sendResponseHeaders(if (failToken) 500 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The file is written after the server starts, because tokenUrl needs the port the server
        // was given.
        configFile.writeText(
            """{"AppConfig": {"adMobConfig": {"bannerId": "banner-1", "interstitialId": "inter-1",
              "rewardedId": "rew-1", "nativeId": "native-1"}, "facebookLink": "https://facebook.example/page",
              "userAgent": "TestAgent/1.0", "tokenUrl": "http://127.0.0.1:${server.address.port}/token"}}"""
        )
    }

    @After
    fun stopServer() = server.stop(0)

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Gives up to 3000 rounds of idling and a 10 ms sleep, so at least about 30 s, before
        // failing.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun startSplash(): ActivityController<MobileSplashActivity> =
        Robolectric.buildActivity(MobileSplashActivity::class.java).setup()

    private fun waitForMainScreen(controller: ActivityController<MobileSplashActivity>) {
        val activity = controller.get()
        // peek leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        waitFor("the main screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MobileMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // Runs the splash through to destroyed, so it leaves the screen before the next start.
        controller.pause().stop().destroy()
    }

    @Test
    fun consentThenConfigAndTokenOpenMainScreen_laterStartsSkipConsent_tokenFailureOffersRetry() {
        // First start: the consent dialog, nothing loaded yet.
        val first = startSplash()
        waitFor("the consent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // No token is requested while consent is still being asked.
        assertEquals(0, tokenRequests.get())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForMainScreen(first)
        val settings = first.get().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        assertEquals("tok-123", settings.getString("channels_token", null))
        assertEquals("banner-1", settings.getString("bannerId", null))
        assertEquals("native-1", settings.getString("nativeId", null))
        assertEquals("TestAgent/1.0", settings.getString("user_agent", null))
        assertEquals("https://facebook.example/page", settings.getString("facebookLink", null))
        // One load of config and token makes exactly one request.
        assertEquals(1, tokenRequests.get())

        // Second start: the stored consent skips the dialog.
        val dialogsShown = ShadowDialog.getShownDialogs().size
        waitForMainScreen(startSplash())
        // An unchanged count of shown dialogs proves that no consent dialog opened this time.
        assertEquals(dialogsShown, ShadowDialog.getShownDialogs().size)
        assertEquals(2, tokenRequests.get())

        // A failing token request shows its error and the retry button; retry loads again.
        failToken = true
        val third = startSplash()
        val activity = third.get()
        waitFor("the error") { activity.retryButton.visibility == View.VISIBLE }
        // This is the message expected for the server's 500 response.
        assertEquals("Unknown error please try again !", activity.messageView.text.toString())
        assertFalse(activity.isFinishing)

        failToken = false
        activity.retryButton.performClick()
        // Retry hides the button at once, before the new load finishes.
        assertEquals(View.GONE, activity.retryButton.visibility)
        waitForMainScreen(third)
        // Four requests in all: one for each of the first two starts, one that failed, and one for
        // the retry.
        assertEquals(4, tokenRequests.get())
        // The retry replaced the first config listener, and leaving the screen removed the second.
        assertTrue(ZombieEventManager.instance.globalEventRegistrations.keys.none { (it as ValueEventRegistration).eventListener === activity })
    }

    @Test
    fun stoppedAndStartedWhileConsentIsAsked_dialogShowsAgain_answerOpensMainScreen() {
        val splash = startSplash()
        waitFor("the consent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val first = ShadowDialog.getLatestDialog()

        // Home and back: the splash is stopped and started again while the consent is asked.
        splash.pause().stop().start().resume()
        // The condition asks for a dialog object other than the first one, so the dialog shown
        // again is a new instance.
        waitFor("the consent dialog again") { ShadowDialog.getLatestDialog().let { it !== first && it.isShowing } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForMainScreen(splash)
    }
}
