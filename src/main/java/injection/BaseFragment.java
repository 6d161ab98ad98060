package injection;

import addfile.AddPlayListDialogInjector;

import favorites.FavoritesFragmentInjector;

import home.CategoriesFragmentInjector;
import home.HomeFragmentInjector;

import playlists.PlayListsFragmentInjector;

/**
 * Combines the five fragment and dialog injection interfaces in one base type.
 */
public abstract class BaseFragment implements AddPlayListDialogInjector, FavoritesFragmentInjector,
        CategoriesFragmentInjector, HomeFragmentInjector, PlayListsFragmentInjector, qe.a_2.b_2, te.a_2 {
}
