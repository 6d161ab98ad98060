package start

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertNotNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress

/**
 * Starts the app as Android does: the application from the manifest first, then the launcher activity; lets the
 * main looper run until the screen settles, follows the activities it starts, writes a PNG screenshot of the top
 * window and prints the activity on top.
 *
 * Settings (system properties): `firebase.database.file` the remote config JSON (default: one written to
 * target/app-config.json whose tokenUrl points at a token server this class runs on 127.0.0.1); `start.consent`
 * `accept` or `decline` to answer the first start's consent dialog (default: leave it showing);
 * `start.screenshot` the PNG path (default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        /** Before the application is created: the database stand-in reads its file name when the app starts. */
        @BeforeClass
        @JvmStatic
        fun serveTokenAndConfig() {
            server.createContext("/token") { exchange ->
                val body = "local-token".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
            if (System.getProperty("firebase.database.file") == null) {
                val config = File("target/app-config.json")
                config.writeText(
                    """{"AppConfig": {"adMobConfig": {"bannerId": "banner", "interstitialId": "interstitial",
                      "rewardedId": "rewarded", "nativeId": "native"}, "facebookLink": "https://www.facebook.com/",
                      "userAgent": "IPTV-Player", "tokenUrl": "http://127.0.0.1:${server.address.port}/token"}}"""
                )
                System.setProperty("firebase.database.file", config.absolutePath)
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(0)
    }

    @Test
    fun start() {
        run {
            val context = RuntimeEnvironment.getApplication()
            println("Application: " + context.javaClass.name)
            var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            var top: Activity? = null
            var hops = 0
            while (intent != null && hops++ < 5) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                top = Robolectric.buildActivity(cls, intent).setup().get()
                settle()
                answerConsent()
                intent = shadowOf(top).nextStartedActivity
            }
            val screenshot = File(System.getProperty("start.screenshot", "target/start.png"))
            screenshot.absoluteFile.parentFile.mkdirs()
            write(top!!, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }, screenshot)
            println("Screenshot: " + screenshot.absolutePath)
            println("Activity on top: " + top.javaClass.name)
            assertNotNull(top)
        }
    }

    private fun answerConsent() {
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog ?: return
        val which = when (System.getProperty("start.consent")) {
            "accept" -> DialogInterface.BUTTON_POSITIVE
            "decline" -> DialogInterface.BUTTON_NEGATIVE
            else -> return
        }
        if (dialog.isShowing) {
            dialog.getButton(which).performClick()
            settle()
        }
    }

    /** Runs the main looper until nothing has changed on it for a while (background work posts back to it). */
    private fun settle() {
        var quiet = 0
        repeat(1000) {
            val looper = shadowOf(Looper.getMainLooper())
            if (looper.isIdle) quiet++ else quiet = 0
            looper.idle()
            if (quiet > 200) return
            Thread.sleep(10)
        }
    }

    private fun write(activity: Activity, dialog: Dialog?, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let { drawCentered(canvas, it, root) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun drawCentered(canvas: Canvas, view: View, root: View) {
        canvas.drawColor(Color.argb(128, 0, 0, 0))
        canvas.save()
        canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
        view.draw(canvas)
        canvas.restore()
    }
}
