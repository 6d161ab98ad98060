package app.loader

import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * Shows the failed token request with the retry button.
 */
class TokenErrorCallback(private val activity: SplashActivityBase) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        activity.showError(error)
    }
}
