/*
 * Declares the one injection hook for the SmartTvApp application.
 */
package injection;

import com.torvera.smarttvaapp.SmartTvApp;

public interface AppInjector {
    void inject(SmartTvApp app);
}
