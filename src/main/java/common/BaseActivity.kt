/*
 * Connects layout-based activities to Hilt. onCreate asks the activity component to inject a
 * MobileMainActivity or SettingsActivity before super.onCreate, so their injected fields are set
 * before any subclass code reads them. Other subclasses get no injection here. View models come
 * from Hilt's activity factory, which wraps the default factory.
 */
package common

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.torvera.mobile.ui.main.MobileMainActivity
import com.torvera.mobile.ui.settings.SettingsActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import main.MainActivityInjector
import settings.SettingsActivityInjector

/**
 * Gets the activity's fields from the activity component before onCreate, and its view models
 * from the Hilt factory.
 */
abstract class BaseActivity(@LayoutRes layoutId: Int) : AppCompatActivity(layoutId), GeneratedComponentManagerHolder {

    /**
     * This is created on first access, normally the generatedComponent call in onCreate, and each
     * activity instance keeps its own.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        when (this) {
            is MobileMainActivity -> (generatedComponent() as MainActivityInjector).injectMain(this)
            is SettingsActivity -> (generatedComponent() as SettingsActivityInjector).injectSettings(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
