/*
 * Declares the hook a component uses to inject MobilePlayerActivity; BasePlayerActivity calls it.
 */
package player;

import com.torvera.mobile.ui.player.MobilePlayerActivity;

public interface PlayerActivityInjector {
    void injectPlayer(MobilePlayerActivity instance);
}
