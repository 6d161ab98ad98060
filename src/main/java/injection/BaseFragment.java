/*
 * Groups the injector interfaces of the add-playlist dialog and of the favorites, categories, home
 * and playlists fragments with Hilt's fragment entry point; FragmentComponent implements them.
 */
package injection;

import addfile.AddPlayListDialogInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import favorites.FavoritesFragmentInjector;

import home.CategoriesFragmentInjector;
import home.HomeFragmentInjector;

import playlists.PlayListsFragmentInjector;

public abstract class BaseFragment implements AddPlayListDialogInjector, FavoritesFragmentInjector,
        CategoriesFragmentInjector, HomeFragmentInjector, PlayListsFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentComponent {
}
