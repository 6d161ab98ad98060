/*
 * Declares the hook a component uses to inject MobileMainActivity; BaseActivity calls it.
 */
package main;

import com.torvera.mobile.ui.main.MobileMainActivity;

public interface MainActivityInjector {
    void injectMain(MobileMainActivity instance);
}
