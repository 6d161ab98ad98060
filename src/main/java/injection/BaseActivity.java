/*
 * Combines the injector interfaces for the splash, main, player, playlist parser and settings
 * activities with Hilt's activity entry points. One activity component type can then inject each
 * screen, build fragment components and supply the view model factory.
 */
package injection;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import main.MainActivityInjector;

import parser.PlayListParserActivityInjector;

import player.PlayerActivityInjector;

import settings.SettingsActivityInjector;

import splash.SplashActivityInjector;

public abstract class BaseActivity implements SplashActivityInjector, MainActivityInjector, PlayerActivityInjector,
        PlayListParserActivityInjector, SettingsActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent {
}
