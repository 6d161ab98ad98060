/*
 * Declares the hook a component uses to inject HomeFragment; BaseHomeFragment calls it.
 */
package home;

import com.torvera.mobile.ui.home.HomeFragment;

public interface HomeFragmentInjector {
    void injectHome(HomeFragment instance);
}
