package app.loader

import com.android.volley.Response

/**
 * Stores the token the player appends to stream URLs, then lets the splash screen go on.
 */
class TokenSuccessCallback(private val activity: SplashActivityBase) : Response.Listener<String> {

    override fun onResponse(response: String) {
        activity.getPreferences().edit().putString("channels_token", response).apply()
        activity.onConfigReady()
    }
}
