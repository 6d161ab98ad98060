/*
 * Enables or disables an app component through the package manager without killing the running
 * app.
 */
package util

import android.content.ComponentName
import android.content.pm.PackageManager

object ComponentSettings {
    fun setEnabledState(packageManager: PackageManager, componentName: ComponentName, state: Int) {
        packageManager.setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP)
    }
}
