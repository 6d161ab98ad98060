/*
 * The launcher activity, built on a base class that drives startup. It injects its fields before
 * the base onCreate, supplies the injected preferences through getPreferences, and on
 * onConfigReady starts the main screen and finishes. The Hilt component manager is created lazily
 * on first use.
 */
package com.torvera.mobile.ui

import analytics.AnalyticsLogger
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import app.loader.SplashActivityBase
import com.torvera.mobile.ui.main.MobileMainActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import splash.SplashActivityInjector

/**
 * Launcher screen: consent, remote config and token, then the main screen.
 */
class MobileSplashActivity : SplashActivityBase(), GeneratedComponentManagerHolder {

    lateinit var analyticsLogger: AnalyticsLogger

    lateinit var sharedPreferences: SharedPreferences

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as SplashActivityInjector).injectSplash(this)
        // Injection has already run at this point, so the lateinit fields are set when the base
        // class's onCreate executes.
        super.onCreate(savedInstanceState)
    }

    /**
     * TokenSuccessCallback stores the channels_token string through this method before it calls
     * onConfigReady.
     */
    override fun getPreferences(): SharedPreferences = sharedPreferences

    override fun onConfigReady() {
        startActivity(Intent(this, MobileMainActivity::class.java))
        // finish removes the splash screen from the back stack, so pressing Back on the main
        // screen does not return here.
        finish()
    }
}
