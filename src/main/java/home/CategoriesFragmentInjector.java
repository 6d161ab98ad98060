/*
 * Declares the hook a component uses to inject CategoriesFragment; BaseChannelsFragment calls it.
 */
package home;

import com.torvera.mobile.ui.home.CategoriesFragment;

public interface CategoriesFragmentInjector {
    void injectCategories(CategoriesFragment instance);
}
