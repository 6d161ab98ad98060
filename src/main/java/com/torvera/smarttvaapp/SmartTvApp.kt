package com.torvera.smarttvaapp

import injection.BaseApplication

class SmartTvApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        aa.c_2.initializeApp(this)
        // The splash screen reads the stored consent through GDPR, so it is set up here once.
        qc.a_2.a().init(this)
    }
}
