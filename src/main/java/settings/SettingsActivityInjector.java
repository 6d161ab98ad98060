/*
 * Declares the hook a component uses to inject SettingsActivity; BaseActivity calls it.
 */
package settings;

import com.torvera.mobile.ui.settings.SettingsActivity;

public interface SettingsActivityInjector {
    void injectSettings(SettingsActivity instance);
}
