package com.torvera.smarttvaapp

import com.google.firebase.FirebaseApp
import com.michaelflisar.gdprdialog.GDPR
import injection.BaseApplication

class SmartTvApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // The splash screen reads the stored consent through GDPR, so it is set up here once.
        GDPR.getInstance().init(this)
    }
}
