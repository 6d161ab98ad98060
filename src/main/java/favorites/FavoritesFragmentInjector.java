/*
 * Declares the hook a component implements to inject FavoritesFragment's fields.
 */
package favorites;

import com.torvera.mobile.ui.favoriets.FavoritesFragment;

public interface FavoritesFragmentInjector {
    void injectFavorites(FavoritesFragment instance);
}
