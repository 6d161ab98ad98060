/*
 * Every field starts null except adMobConfig, which starts as an empty AdMobConfig.
 */
package com.torvera.data.model

/** The remote `AppConfig` node. */
class AppConfig {
    var adMobConfig: AdMobConfig = AdMobConfig()
    var facebookLink: String? = null
    var userAgent: String? = null
    var tokenUrl: String? = null
}
