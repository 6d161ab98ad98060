/*
 * Declares the hook a component uses to inject PlayListsFragment; BaseListFragment calls it.
 */
package playlists;

import com.torvera.mobile.ui.playlists.PlayListsFragment;

public interface PlayListsFragmentInjector {
    void injectPlaylists(PlayListsFragment instance);
}
