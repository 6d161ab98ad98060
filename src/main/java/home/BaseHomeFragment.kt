/*
 * Connects HomeFragment to its fragment component. After onAttach the component injects it, and
 * its view models come from Hilt's fragment factory, which wraps the default one. Any subclass
 * other than HomeFragment fails the cast on attach.
 */
package home

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import channels.ChannelsListFragment
import com.torvera.mobile.ui.home.HomeFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** What Hilt would generate for HomeFragment: its injection and view model factory. */
abstract class BaseHomeFragment(layoutId: Int) : ChannelsListFragment(layoutId), GeneratedComponentManagerHolder {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Injecting here sets the fields before onCreate and view creation read them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (generatedComponent() as HomeFragmentInjector).injectHome(this as HomeFragment)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}
