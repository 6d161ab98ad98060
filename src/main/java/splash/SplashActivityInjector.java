/*
 * Declares the hook a component implements to inject MobileSplashActivity's fields.
 */
package splash;

import com.torvera.mobile.ui.MobileSplashActivity;

public interface SplashActivityInjector {
    void injectSplash(MobileSplashActivity instance);
}
