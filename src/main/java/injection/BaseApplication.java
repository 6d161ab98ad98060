/*
 * Creates the root AppComponent through Hilt's ApplicationComponentManager and injects the
 * application in onCreate.
 */
package injection;

import androidx.multidex.MultiDexApplication;

import com.torvera.smarttvaapp.SmartTvApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends MultiDexApplication implements GeneratedComponentManager<Object> {
    /**
     * The supplier runs when the manager first needs the component. It wraps this application as
     * the context module, so each Context that AppComponent hands out is the application.
     */
    public final ApplicationComponentManager injector = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(BaseApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.injector.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) this.injector.generatedComponent()).inject((SmartTvApp) this);
        super.onCreate();
    }
}
