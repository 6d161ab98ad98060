/*
 * Builds and connects the app's objects as a tree of Hilt components. The application-level
 * AppComponent keeps single shared providers for the analytics logger, the Room database, its DAO
 * and the movie repository, and every lower component reaches them through its appComponent field.
 * Builders link the levels: retainedComponentBuilder leads to a RetainedComponent, which builds
 * ActivityComponents, which in turn build FragmentComponents and, through ServiceComponent,
 * ViewModelComponents tied to a SavedStateHandle. Inject methods fill screen fields with loggers,
 * ad loaders, ad unit ids and preference values looked up at injection time. The view model map
 * gives Hilt one provider per view model class name.
 */
package injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.torvera.data.FileParserViewModel;
import com.torvera.data.db.SmartTvDatabase;
import com.torvera.data.model.AdMobConfig;
import com.torvera.mobile.ui.MobileSplashActivity;
import com.torvera.mobile.ui.addfiledialog.AddPlayListBottomDialog;
import com.torvera.mobile.ui.favoriets.FavoritesFragment;
import com.torvera.mobile.ui.favoriets.FavoritesViewModel;
import com.torvera.mobile.ui.home.CategoriesFragment;
import com.torvera.mobile.ui.home.HomeFragment;
import com.torvera.mobile.ui.main.MainViewModel;
import com.torvera.mobile.ui.main.MobileMainActivity;
import com.torvera.mobile.ui.player.MobilePlayerActivity;
import com.torvera.mobile.ui.player.PlayerViewModel;
import com.torvera.mobile.ui.playlistparser.PlayListParserActivity;
import com.torvera.mobile.ui.playlists.PlayListsFragment;
import com.torvera.mobile.ui.playlists.PlayListsViewModel;
import com.torvera.mobile.ui.settings.SettingsActivity;
import com.torvera.smarttvaapp.SmartTvApp;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.shqipvisioniptv.player.R;

import ads.InterstitialAdLoader;
import ads.NativeAdLoader;

import analytics.AnalyticsLogger;
import analytics.FirebaseAnalyticsLogger;

import banner.BannerAdLoader;

import movie.repo.MovieRepository;

import drawer.DrawerAction;
import drawer.DrawerItems;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

import androidx.room.Room;

import app.loader.FileParserRepository;
import app.loader.MoviesRepo;
import app.loader.MoviesRepoImpl;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.google.android.gms.ads.AdRequest;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.iconics.IconicsExtensionKt;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.NameableKt;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

/**
 * Root of the component tree. BaseApplication's ApplicationComponentManager creates it from a
 * supplier, and each child component holds a reference back to it.
 */
public final class AppComponent extends BaseFragmentInjector {
  /**
   * Supplies the application Context used for the database, the Volley queue, preferences and
   * string lookups.
   */
  public final ApplicationContextModule appModule;

  public final AppComponent appComponent = this;

  /**
   * After the constructor wraps it, get() returns one FirebaseAnalyticsLogger for the life of this
   * component, shared by every screen.
   */
  public Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

  /**
   * Yields the single Room database; the DAO provider reads from it.
   */
  public Provider<SmartTvDatabase> provideDatabaseProvider;

  /**
   * Yields the DAO taken from the database; the MoviesRepo provider and each FileParserRepository
   * depend on it.
   */
  public Provider<MovieRepository> provideMovieRepositoryProvider;

  /**
   * Yields one MoviesRepoImpl over the DAO, shared by the favorites, main, playlists and player
   * view models.
   */
  public Provider<MoviesRepo> provideRepositoryProvider;

  /**
   * All four providers are assigned before the constructor returns. Their order here doesn't
   * matter, because dependencies are resolved only when get() is first called, not at
   * construction.
   */
  public AppComponent(ApplicationContextModule appModuleParam) {

    this.appModule = appModuleParam;

    // Each provider is wrapped so that its value is created only once
    Provider analyticsLoggerProvider = new SingletonProvider<>(this, 0);
    // DoubleCheck.provider skips wrapping when the provider is already a DoubleCheck, so a provider
    // is never wrapped twice.
    this.provideAnalyticsLoggerProvider = DoubleCheck.provider(analyticsLoggerProvider);

    // Ids select branches of the switch in SingletonProvider.get, not assignment order: 3 is the
    // database.
    Provider databaseProvider = new SingletonProvider<>(this, 3);
    this.provideDatabaseProvider = DoubleCheck.provider(databaseProvider);

    Provider movieRepositoryProvider = new SingletonProvider<>(this, 2);
    this.provideMovieRepositoryProvider = DoubleCheck.provider(movieRepositoryProvider);

    // A first get() here pulls the DAO provider, which pulls the database provider, so one call
    // can create all three objects.
    Provider repositoryProvider = new SingletonProvider<>(this, 1);
    this.provideRepositoryProvider = DoubleCheck.provider(repositoryProvider);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and every build() on it yields a separate
    // RetainedComponent.
    return new ServiceBuilder(appComponent);
  }

  /**
   * Reads the private "app_settings" file. Every call fetches it again,
   * and all preference-backed values below come from this one file.
   */
  public final SharedPreferences getPreferences() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
    SharedPreferences preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    return preferences;
  }

  /**
   * Sets no fields on the application. BaseApplication.onCreate calls it, which also makes the
   * component exist before super.onCreate runs.
   */
  @Override
  public void inject(SmartTvApp app) {
  }

  /**
   * Builds the app-level objects by id: 0 analytics logger, 1 MoviesRepo, 2 DAO, 3 database.
   * Unwrapped, a get() here would build a new object on every call.
   */
  public static final class SingletonProvider<T> implements Provider<T> {
    public final AppComponent component;

    public final int id;

    public SingletonProvider(AppComponent componentParam, int idParam) {

      this.component = componentParam;

      this.id = idParam;
    }

    @Override
    public T get() {
      switch (id) {
        case 0: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
          // The app name string is handed to the logger together with the shared FirebaseAnalytics
          // instance.
          String appName = context.getString(R.string.app_name);
          // Lazily creates the shared FirebaseAnalytics instance
          if (AnalyticsKt.analytics == null) {
            // Double-checked locking on AnalyticsKt.lock. The second null test stops two threads
            // that both passed the first test from each creating an instance.
            synchronized (AnalyticsKt.lock) {
              if (AnalyticsKt.analytics == null) {
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                // Throws if the default FirebaseApp has been deleted, so no analytics instance is
                // built from it.
                firebaseApp.checkNotDeleted();
                AnalyticsKt.analytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
              }
            }
          }
          FirebaseAnalytics analytics = AnalyticsKt.analytics;
          Objects.requireNonNull(analytics);
          return (T) new FirebaseAnalyticsLogger(appName, false, analytics);
        }
        case 1: {
          // Goes through the shared DAO provider, so this repository and the FileParserRepository
          // instances all work on the same DAO.
          MovieRepository dao = component.provideMovieRepositoryProvider.get();
          return (T) new MoviesRepoImpl(dao);
        }
        case 2: {
          SmartTvDatabase database = component.provideDatabaseProvider.get();
          MovieRepository dao = database.dao();
          // A null DAO fails here with NullPointerException instead of being cached by the
          // DoubleCheck wrapper.
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) dao;
        }
        case 3: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
          // Builds the Room database "app_db" with the application context; because it is wrapped,
          // this runs once per AppComponent.
          return (T) Room.databaseBuilder(context, SmartTvDatabase.class, "app_db").build();
        }
        default:
          // Only ids 0 to 3 are used in the constructor, so any other id ends here.
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Holds one helper provider, and getActivityRetainedLifecycle() hands out that provider's value
   * cast to ActivityRetainedLifecycle.
   */
  public static final class RetainedComponent extends BaseComponentHolder {
    public final RetainedComponent retainedComponent = this;

    public final AppComponent appComponent;

    /**
     * The DoubleCheck wrapper turns RetainedProvider's new object per call into one Lifecycle per
     * RetainedComponent.
     */
    public Provider provideHelperProvider;

    public RetainedComponent(AppComponent appComponentParam) {

      this.appComponent = appComponentParam;

      Provider helperProvider = new RetainedProvider<>(appComponentParam, this, 0);
      this.provideHelperProvider = DoubleCheck.provider(helperProvider);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideHelperProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each ActivityComponent built from here shares this RetainedComponent and passes it on to
      // its fragment and view model builders.
      return new ActivityBuilder(appComponent, retainedComponent);
    }

    /**
     * Ignores all constructor arguments. Every get() returns a new
     * ActivityRetainedComponentManager.Lifecycle.
     */
    public static final class RetainedProvider<T> implements Provider<T> {
      public RetainedProvider(AppComponent componentParam, RetainedComponent retainedComponentParam,
                              int idParam) {
      }

      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * Per-handle holder of view model providers. Only the request queue provider is wrapped, so each
   * get() on the others builds a new view model. The request queue is wrapped once per
   * ViewModelComponent.
   */
  public static final class ViewModelComponent extends BaseViewModelHolder {
    public final ViewModelComponent viewModelComponent = this;

    public final AppComponent appComponent;

    public final RetainedComponent retainedComponent;

    /**
     * Comes from ServiceComponent.savedStateHandle. Only the player view model receives it, and it
     * is null if build() ran before a handle was set.
     */
    public final SavedStateHandle handle;

    public Provider<FavoritesViewModel> provideFavoritesViewModelProvider;

    public Provider<RequestQueue> requestQueueProvider;

    public Provider<FileParserViewModel> provideFileParserViewModelProvider;

    public Provider<MainViewModel> provideMainViewModelProvider;

    public Provider<PlayListsViewModel> providePlayListsViewModelProvider;

    public Provider<PlayerViewModel> providePlayerViewModelProvider;

    public ViewModelComponent(AppComponent appComponentParam,
                              RetainedComponent retainedComponentParam, SavedStateHandle handleParam) {

      this.appComponent = appComponentParam;

      this.retainedComponent = retainedComponentParam;

      this.handle = handleParam;

      // Ids follow the switch in ViewModelFactoryProvider, not field order: 0 favorites, 1 file
      // parser, 2 request queue, 3 main, 4 playlists, 5 player.
      this.provideFavoritesViewModelProvider = new ViewModelFactoryProvider<>(appComponentParam, retainedComponentParam, this, 0);

      // Id 2 is the Volley queue. Id 1's get() reads requestQueueProvider, which is assigned in
      // this constructor, so it is ready before any view model is requested.
      Provider queueProvider = new ViewModelFactoryProvider<>(appComponentParam, retainedComponentParam, this, 2);
      this.requestQueueProvider = DoubleCheck.provider(queueProvider);

      this.provideFileParserViewModelProvider = new ViewModelFactoryProvider<>(appComponentParam, retainedComponentParam, this, 1);

      this.provideMainViewModelProvider = new ViewModelFactoryProvider<>(appComponentParam, retainedComponentParam, this, 3);

      this.providePlayListsViewModelProvider = new ViewModelFactoryProvider<>(appComponentParam, retainedComponentParam, this, 4);

      this.providePlayerViewModelProvider = new ViewModelFactoryProvider<>(appComponentParam, retainedComponentParam, this, 5);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      Provider<FavoritesViewModel> favoritesProvider = provideFavoritesViewModelProvider;
      Provider<FileParserViewModel> fileParserProvider = provideFileParserViewModelProvider;
      Provider<MainViewModel> mainProvider = provideMainViewModelProvider;
      Provider<PlayListsViewModel> playListsProvider = providePlayListsViewModelProvider;
      Provider<PlayerViewModel> playerProvider = providePlayerViewModelProvider;
      // The keys must match the view model names listed in ActivityComponent.
      return (Map) ImmutableMap.of(
          "com.torvera.mobile.ui.favoriets.FavoritesViewModel", favoritesProvider,
          "com.torvera.data.FileParserViewModel", fileParserProvider,
          "com.torvera.mobile.ui.main.MainViewModel", mainProvider,
          "com.torvera.mobile.ui.playlists.PlayListsViewModel", playListsProvider,
          "com.torvera.mobile.ui.player.PlayerViewModel", playerProvider);
    }

    /**
     * Builds view models and the request queue by id. It keeps only the owning ViewModelComponent
     * and ignores its first two constructor arguments, reaching app-level objects through
     * component.appComponent.
     */
    public static final class ViewModelFactoryProvider<T> implements Provider<T> {
      public final ViewModelComponent component;

      public final int id;

      public ViewModelFactoryProvider(AppComponent appComponentParam,
                                      RetainedComponent retainedComponentParam,
                                      ViewModelComponent componentParam, int idParam) {

        this.component = componentParam;

        this.id = idParam;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: {
            MoviesRepo repository = component.appComponent.provideRepositoryProvider.get();
            return (T) (new FavoritesViewModel(repository));
          }
          case 1: {
            MovieRepository dao = component.appComponent.provideMovieRepositoryProvider.get();
            // Each file parser view model gets a new FileParserRepository, all over the single
            // shared DAO.
            FileParserRepository fileParserRepository = new FileParserRepository(dao);
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appComponent.appModule);
            File cacheDir = context.getCacheDir();
            // The request queue comes from the wrapped provider, so every file parser view model of
            // this component gets the same one.
            RequestQueue requestQueue = component.requestQueueProvider.get();
            SharedPreferences preferences = component.appComponent.getPreferences();
            // Read from preferences each time a view model is created, so a changed "user_agent"
            // reaches only file parser view models created afterwards. A missing key yields the
            // default given here.
            String userAgent = preferences.getString("user_agent", "");
            Objects.requireNonNull(userAgent);
            return (T) (new FileParserViewModel(fileParserRepository, cacheDir, requestQueue, userAgent));
          }
          case 2: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appComponent.appModule);
            // Creates and starts a new queue bound to the application context rather than to an
            // activity.
            return (T) Volley.newRequestQueue(context);
          }
          case 3: {
            MoviesRepo repository = component.appComponent.provideRepositoryProvider.get();
            return (T) (new MainViewModel(repository));
          }
          case 4: {
            MoviesRepo repository = component.appComponent.provideRepositoryProvider.get();
            return (T) (new PlayListsViewModel(repository));
          }
          case 5: {
            MoviesRepo repository = component.appComponent.provideRepositoryProvider.get();
            // The player is the only view model built with the handle, so it alone sees the saved
            // state of the owner it was created for.
            SavedStateHandle handle = component.handle;
            return (T) (new PlayerViewModel(repository, handle));
          }
          default:
            // The constructor assigns only ids 0 to 5.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It fills activity fields, holds the drawer items, and is the parent of
   * fragment components and of the view model factory setup.
   */
  public static final class ActivityComponent extends BaseActivity {
    public final ActivityComponent activityComponent = this;

    public final AppComponent appComponent;

    public final RetainedComponent retainedComponent;

    /**
     * Set from ActivityBuilder.activity(). The drawer provider resolves its strings through it, so
     * it must be set before build().
     */
    public final Activity activity;

    public Provider<DrawerItems> provideDrawerProvider;

    public ActivityComponent(AppComponent appComponentParam,
                             RetainedComponent retainedComponentParam,
                             Activity activityParam) {

      this.appComponent = appComponentParam;

      this.retainedComponent = retainedComponentParam;

      this.activity = activityParam;

      Provider drawerProvider = new DrawerItemsProvider<>(appComponentParam, retainedComponentParam, this, 0);
      // Wrapped, so every injectMain on this component receives the same DrawerItems object.
      this.provideDrawerProvider = DoubleCheck.provider(drawerProvider);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds the view model factory from the application, the five view model class names and a
      // ServiceComponent. The names must match the keys in ViewModelComponent.getHiltViewModelMap().
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      ImmutableSet<String> viewModelKeys = ImmutableSet.of("com.torvera.mobile.ui.favoriets.FavoritesViewModel",
          "com.torvera.data.FileParserViewModel", "com.torvera.mobile.ui.main.MainViewModel",
          "com.torvera.mobile.ui.playlists.PlayListsViewModel", "com.torvera.mobile.ui.player.PlayerViewModel");
      // A new builder on each call. savedStateHandle() must be called on it before build(), or the
      // player view model gets no handle.
      ServiceComponent viewModelBuilder = new ServiceComponent(appComponent, retainedComponent);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelBuilder);
    }

    @Override
    public void injectPlayer(MobilePlayerActivity instance) {
      // The same logger object every other screen gets, since the app-level provider is wrapped.
      instance.logger = appComponent.provideAnalyticsLoggerProvider.get();
      // Read at injection time, so a token saved later appears only in activities injected
      // afterwards.
      String channelsToken = appComponent.getPreferences().getString("channels_token", "");
      Objects.requireNonNull(channelsToken);
      instance.channelsToken = channelsToken;
    }

    @Override
    public void injectMain(MobileMainActivity instance) {
      instance.menuItemsProvider = provideDrawerProvider.get();
      instance.logger = appComponent.provideAnalyticsLoggerProvider.get();
    }

    @Override
    public void injectPlayListParser(PlayListParserActivity instance) {
      // Each injection gets its own loader with a new request builder; no ad loader is shared
      // between screens.
      AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
      instance.helper = new InterstitialAdLoader(adRequestBuilder);
      instance.analyticsLogger = appComponent.provideAnalyticsLoggerProvider.get();
      // getAdMobConfig reads all four ad ids from preferences, though only the interstitial id is
      // used here.
      String interstitialId = getAdMobConfig().getInterstitialId();
      Objects.requireNonNull(interstitialId, "Cannot return null from a non-@Nullable @Provides method");
      instance.interstitialId = interstitialId;
    }

    @Override
    public void injectSplash(MobileSplashActivity instance) {
      instance.analyticsLogger = appComponent.provideAnalyticsLoggerProvider.get();
      // The same app_settings preferences that the ad ids, channel token and link are read from.
      instance.sharedPreferences = appComponent.getPreferences();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentBuilder(appComponent, retainedComponent, activityComponent);
    }

    @Override
    public void injectSettings(SettingsActivity instance) {
      instance.sharedPreferences = appComponent.getPreferences();
    }

    /**
     * Builds a new AdMobConfig from four preference keys on every call; a missing key yields the
     * default given here.
     */
    public final AdMobConfig getAdMobConfig() {
      SharedPreferences preferences = appComponent.getPreferences();
      String bannerId = preferences.getString("bannerId", "");
      Objects.requireNonNull(bannerId);

      String interstitialId = preferences.getString("interstitialId", "");
      Objects.requireNonNull(interstitialId);

      String rewardedId = preferences.getString("rewardedId", "");
      Objects.requireNonNull(rewardedId);

      String nativeId = preferences.getString("nativeId", "");
      Objects.requireNonNull(nativeId);

      return new AdMobConfig(bannerId, interstitialId, rewardedId, nativeId);
    }

    /**
     * Builds the drawer entries: three primary ones (add playlist with a description, favorites, a
     * divider) and two secondary ones (rate app, settings). Only the ActivityComponent is kept;
     * the other constructor arguments, id included, are ignored.
     */
    public static final class DrawerItemsProvider<T> implements Provider<T> {
      public final ActivityComponent activity;

      public DrawerItemsProvider(AppComponent appComponentParam, RetainedComponent retainedComponentParam,
                                 ActivityComponent activityParam, int id) {
        this.activity = activityParam;
      }

      @Override
      public T get() {
        // Strings are resolved through the activity, so they follow that activity's resources.
        Context context = activity.activity;
        IDrawerItem<?>[] primaryItems = new IDrawerItem<?>[3];

        PrimaryDrawerItem addPlayListItem = new PrimaryDrawerItem();
        String addPlayListName = context.getString(R.string.item_add_play_list);
        NameableKt.setNameText(addPlayListItem, addPlayListName);
        String addPlayListDescription = context.getString(R.string.item_add_play_list_description);
        addPlayListItem.setDescription(new StringHolder(addPlayListDescription));
        IconicsExtensionKt.setIconicsIcon(addPlayListItem, FontAwesome.Icon.faw_list);
        // Each entry carries a DrawerAction singleton as its tag.
        addPlayListItem.setTag(DrawerAction.AddPlayList.INSTANCE);
        addPlayListItem.setSelected(false);
        primaryItems[0] = addPlayListItem;

        PrimaryDrawerItem favoritesItem = new PrimaryDrawerItem();
        String favoritesName = context.getString(R.string.item_favorites);
        NameableKt.setNameText(favoritesItem, favoritesName);
        IconicsExtensionKt.setIconicsIcon(favoritesItem, FontAwesome.Icon.faw_heart);
        favoritesItem.setTag(DrawerAction.Favorites.INSTANCE);
        favoritesItem.setSelected(false);
        primaryItems[1] = favoritesItem;

        primaryItems[2] = new DividerDrawerItem();
        List primaryList = CollectionsKt.listOf(primaryItems);

        SecondaryDrawerItem[] secondaryItems = new SecondaryDrawerItem[2];

        SecondaryDrawerItem rateAppItem = new SecondaryDrawerItem();
        String rateAppName = context.getString(R.string.item_rate_app);
        NameableKt.setNameText(rateAppItem, rateAppName);
        rateAppItem.setTag(DrawerAction.RateApp.INSTANCE);
        IconicsExtensionKt.setIconicsIcon(rateAppItem, FontAwesome.Icon.faw_google_play);
        // Secondary entries are made non-selectable; the primary ones stay selectable but start
        // unselected.
        rateAppItem.setSelectable(false);
        secondaryItems[0] = rateAppItem;

        SecondaryDrawerItem settingsItem = new SecondaryDrawerItem();
        String settingsName = context.getString(R.string.settings);
        NameableKt.setNameText(settingsItem, settingsName);
        settingsItem.setTag(DrawerAction.Settings.INSTANCE);
        IconicsExtensionKt.setIconicsIcon(settingsItem, FontAwesome.Icon.faw_cog);
        settingsItem.setSelectable(false);
        secondaryItems[1] = settingsItem;

        List secondaryList = CollectionsKt.listOf(secondaryItems);
        return (T) new DrawerItems(primaryList, secondaryList);
      }
    }
  }

  /**
   * Per-fragment component. The Fragment argument is not stored, so injection depends only on the
   * activity and app components.
   */
  public static final class FragmentComponent extends BaseFragment {
    public final AppComponent appComponent;

    public final ActivityComponent activityComponent;

    public FragmentComponent(AppComponent appComponentParam,
                             RetainedComponent retainedComponentParam, ActivityComponent activityComponentParam,
                             Fragment fragmentParam) {

      this.appComponent = appComponentParam;

      this.activityComponent = activityComponentParam;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so each call builds a new factory setup over the same
      // app and retained components.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectPlaylists(PlayListsFragment instance) {
      instance.logger = appComponent.provideAnalyticsLoggerProvider.get();
    }

    @Override
    public void injectHome(HomeFragment instance) {
      // The null checks on activityComponent fail with NullPointerException before any loader is
      // built.
      Objects.requireNonNull(activityComponent);
      AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
      instance.bannerAd = new BannerAdLoader(bannerRequestBuilder);
      Objects.requireNonNull(activityComponent);
      AdRequest.Builder nativeRequestBuilder = new AdRequest.Builder();
      instance.nativeAd = new NativeAdLoader(nativeRequestBuilder);
      instance.logger = appComponent.provideAnalyticsLoggerProvider.get();
      // Each getAdMobConfig call reads preferences again and builds a new config object; this
      // method makes three such calls, one per id it needs.
      String bannerId = activityComponent.getAdMobConfig().getBannerId();
      Objects.requireNonNull(bannerId, "Cannot return null from a non-@Nullable @Provides method");
      instance.bannerAdId = bannerId;
      String nativeId = activityComponent.getAdMobConfig().getNativeId();
      Objects.requireNonNull(nativeId, "Cannot return null from a non-@Nullable @Provides method");
      instance.nativeAdId = nativeId;
      instance.facebookLink = getFacebookLink();
      instance.preferences = appComponent.getPreferences();
      Objects.requireNonNull(activityComponent);
      AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
      // A third, separate loader for interstitials. Its id comes from the same "interstitialId"
      // key the playlist parser activity uses.
      instance.interstitialAd = new InterstitialAdLoader(interstitialRequestBuilder);
      String interstitialId = activityComponent.getAdMobConfig().getInterstitialId();
      Objects.requireNonNull(interstitialId, "Cannot return null from a non-@Nullable @Provides method");
      instance.playerInterstitialId = interstitialId;
    }

    @Override
    public void injectFavorites(FavoritesFragment instance) {
      instance.analyticsLogger = appComponent.provideAnalyticsLoggerProvider.get();
    }

    @Override
    public void injectCategories(CategoriesFragment instance) {
      Objects.requireNonNull(activityComponent);
      AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
      instance.bannerAd = new BannerAdLoader(bannerRequestBuilder);
      instance.logger = appComponent.provideAnalyticsLoggerProvider.get();
      String bannerId = activityComponent.getAdMobConfig().getBannerId();
      Objects.requireNonNull(bannerId, "Cannot return null from a non-@Nullable @Provides method");
      instance.bannerId = bannerId;
      instance.facebookLink = getFacebookLink();
    }

    @Override
    public void injectAddPlaylist(AddPlayListBottomDialog instance) {
      // The picker is a dialog, so it gets the activity context instead of the application
      // context.
      Activity context = activityComponent.activity;
      // Picker for playlist files, starting at /mnt
      DialogProperties properties = new DialogProperties();
      properties.root = new File("/mnt");
      properties.offset = new File("/mnt");
      // Only files with these three extensions are listed in the picker.
      properties.extensions = new String[]{"m3u", "ts", "m3u8"};
      FilePickerDialog pickerDialog = new FilePickerDialog(context, properties);
      pickerDialog.setTitle("Select a File");
      instance.preferenceStore = pickerDialog;
      instance.analyticsLogger = appComponent.provideAnalyticsLoggerProvider.get();
    }

    /**
     * Reads "facebookLink" on every call; a missing key yields the default given here.
     */
    public final String getFacebookLink() {
      SharedPreferences preferences = appComponent.getPreferences();
      String facebookLink = preferences.getString("facebookLink", "");
      Objects.requireNonNull(facebookLink);
      return facebookLink;
    }
  }

  /**
   * Builder for ViewModelComponent. savedStateHandle() stores the handle and returns this for
   * chaining, and each build() makes a new component with the handle last set.
   */
  public static final class ServiceComponent implements ViewModelComponentBuilder {
    public SavedStateHandle service;

    public final AppComponent appComponent;

    public final RetainedComponent retainedComponent;

    public ServiceComponent(AppComponent appComponentParam, RetainedComponent retainedComponentParam) {

      this.appComponent = appComponentParam;

      this.retainedComponent = retainedComponentParam;
    }

    @Override
    public ServiceComponent savedStateHandle(SavedStateHandle handle) {
      this.service = handle;
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelComponent(appComponent, retainedComponent, service);
    }
  }

  /**
   * Collects the fragment, then build() makes a FragmentComponent under the activity it came from;
   * each further build() yields another component.
   */
  public static final class FragmentBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponent appComponent;

    public final RetainedComponent retainedComponent;

    public final ActivityComponent activityComponent;

    public FragmentBuilder(AppComponent appComponentParam,
                           RetainedComponent retainedComponentParam, ActivityComponent activityComponentParam) {

      this.appComponent = appComponentParam;

      this.retainedComponent = retainedComponentParam;

      this.activityComponent = activityComponentParam;
    }

    @Override
    public FragmentBuilder fragment(Fragment fragmentParam) {
      this.fragment = fragmentParam;
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentComponent(appComponent, retainedComponent, activityComponent, fragment);
    }
  }

  /**
   * activity() must be called before build(). Otherwise the ActivityComponent gets a null
   * activity, and the drawer provider fails when it resolves strings.
   */
  public static final class ActivityBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponent appComponent;

    public final RetainedComponent retainedComponent;

    public ActivityBuilder(AppComponent appComponentParam, RetainedComponent retainedComponentParam) {

      this.appComponent = appComponentParam;

      this.retainedComponent = retainedComponentParam;
    }

    @Override
    public ActivityBuilder activity(Activity activityParam) {
      this.activity = activityParam;
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityComponent(appComponent, retainedComponent, activity);
    }
  }

  /**
   * Holds only the AppComponent; each build() starts a fresh RetainedComponent with its own
   * lifecycle.
   */
  public static final class ServiceBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ServiceBuilder(AppComponent appComponentParam) {

      this.appComponent = appComponentParam;
    }

    @Override
    public RetainedComponent build() {
      return new RetainedComponent(appComponent);
    }
  }
}
