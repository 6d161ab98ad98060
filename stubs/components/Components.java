// Stand-in for outside library code used by the app/bridge internals.
package components;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class Components {
    public static void setEnabled(PackageManager pm, ComponentName name, int state) {
        pm.setComponentEnabledSetting(name, state, PackageManager.DONT_KILL_APP);
    }
}
