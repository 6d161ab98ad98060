package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {
    /** Opens the link in whatever app views it (browser, Facebook). */
    fun openLink(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
