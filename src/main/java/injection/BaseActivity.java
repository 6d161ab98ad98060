package injection;

import main.MainActivityInjector;

import parser.PlayListParserActivityInjector;

import player.PlayerActivityInjector;

import settings.SettingsActivityInjector;

import splash.SplashActivityInjector;

/**
 * Combines the five activity injection interfaces, so one component serves every activity type.
 */
public abstract class BaseActivity implements SplashActivityInjector, MainActivityInjector, PlayerActivityInjector,
        PlayListParserActivityInjector, SettingsActivityInjector, qe.a_2.a_3, re.f_2.a_2, te.a_2 {
}
