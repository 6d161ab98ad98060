package injection;

import com.torvera.smarttvaapp.SmartTvApp;

/**
 * Application base that owns the injector and injects the app during onCreate.
 */
public abstract class BaseApplication extends h1.b_2 implements te.b_2 {
    /**
     * The injector is created at field initialisation, so it exists before onCreate runs.
     */
    public final re.d_2 injector = new re.d_2(new re.e_2() {
    });

    @Override
    public final Object g() {
        return this.injector.g();
    }

    @Override
    public void onCreate() {
        ((AppInjector) this.injector.g()).inject((SmartTvApp) this);
        super.onCreate();
    }
}
