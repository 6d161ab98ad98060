package injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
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

import livedata.d0_2;
import livedata.g0_2;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import od.m_2;

import q1.q_2;

import app.loader.FileParserRepository;
import app.loader.MoviesRepo;
import app.loader.MoviesRepoImpl;

import w9.p0_2;
import w9.x_2;

/**
 * Root of the object graph. It owns the four app-wide providers, and every nested component
 * reaches shared objects through it, so it must be fully built before any nested component calls
 * get().
 */
public final class AppComponent extends BaseFragmentInjector {
  public final se.a_2 appModule;

  /**
   * Self reference handed to the builders, so nested components share this one instance instead of
   * holding copies.
   */
  public final AppComponent appComponent = this;

  public ve.a_2<AnalyticsLogger> provideAnalyticsLoggerProvider;

  public ve.a_2<SmartTvDatabase> provideDatabaseProvider;

  public ve.a_2<MovieRepository> provideMovieRepositoryProvider;

  public ve.a_2<MoviesRepo> provideRepositoryProvider;

  public AppComponent(se.a_2 appModuleParam) {

    this.appModule = appModuleParam;

    // Each provider is wrapped so that its value is created only once
    ve.a_2 analyticsLoggerProvider = new SingletonProvider<>(this, 0);
    Object uninitialized = ue.a_2.c;
    // The instanceof test skips wrapping when the provider is already a ue.a_2, so a provider is
    // never wrapped twice.
    this.provideAnalyticsLoggerProvider = !(analyticsLoggerProvider instanceof ue.a_2) ? new ue.a_2<>(analyticsLoggerProvider) : analyticsLoggerProvider;

    // Creation order here does not matter: a provider stores only its id and resolves its
    // dependencies through this component's fields at get() time. All four fields are assigned
    // before the constructor returns.
    ve.a_2 databaseProvider = new SingletonProvider<>(this, 3);
    this.provideDatabaseProvider = !(databaseProvider instanceof ue.a_2) ? new ue.a_2<>(databaseProvider) : databaseProvider;

    ve.a_2 movieRepositoryProvider = new SingletonProvider<>(this, 2);
    this.provideMovieRepositoryProvider = !(movieRepositoryProvider instanceof ue.a_2) ? new ue.a_2<>(movieRepositoryProvider) : movieRepositoryProvider;

    ve.a_2 repositoryProvider = new SingletonProvider<>(this, 1);
    this.provideRepositoryProvider = !(repositoryProvider instanceof ue.a_2) ? new ue.a_2<>(repositoryProvider) : repositoryProvider;
  }

  @Override
  public pe.b_2 b() {
    return new ServiceBuilder(appComponent);
  }

  /**
   * Reads the "app_settings" file with mode 0 (Context.MODE_PRIVATE). Every call fetches it again,
   * and all preference-backed values below come from this one file.
   */
  public final SharedPreferences getPreferences() {
    Context context = zb.a_2.a(appModule);
    SharedPreferences preferences = context.getSharedPreferences("app_settings", 0);
    return preferences;
  }

  /**
   * Nothing is injected into the application object itself.
   */
  @Override
  public void inject(SmartTvApp app) {
  }

  /**
   * Builds one of four app-level objects, chosen by id. It keeps no cached value, so every get()
   * builds anew, and single-instance behaviour depends on the wrapping done in the AppComponent
   * constructor.
   */
  public static final class SingletonProvider<T> implements ve.a_2<T> {
    public final AppComponent component;

    public final int id;

    public SingletonProvider(AppComponent componentParam, int idParam) {

      this.component = componentParam;

      this.id = idParam;
    }

    @Override
    public T get() {
      // Dependency chain: id 1 needs id 2, which needs id 3. An id outside 0..3 ends in
      // AssertionError.
      switch (id) {
        case 0: {
          Context context = zb.a_2.a(component.appModule);
          String appName = context.getString(R.string.app_name);
          FirebaseAnalytics current = ga.a_2.a;
          // Lazily creates the shared FirebaseAnalytics instance
          if (ga.a_2.a == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating the instance twice.
            synchronized (ga.a_2.b) {
              if (ga.a_2.a == null) {
                aa.c_2 firebaseApp = aa.c_2.b();
                firebaseApp.a();
                ga.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
              }
            }
          }
          FirebaseAnalytics analytics = ga.a_2.a;
          // Fails with a NullPointerException if the shared instance is still null after the lazy
          // setup.
          Objects.requireNonNull(analytics);
          return (T) new FirebaseAnalyticsLogger(appName, false, analytics);
        }
        case 1: {
          // The DAO comes through its provider, so the repository uses the same DAO as every other
          // consumer.
          MovieRepository dao = component.provideMovieRepositoryProvider.get();
          return (T) new MoviesRepoImpl(dao);
        }
        case 2: {
          SmartTvDatabase database = component.provideDatabaseProvider.get();
          MovieRepository dao = database.dao();
          // A null DAO fails here, at provision time, not later at first use.
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) dao;
        }
        case 3: {
          Context context = zb.a_2.a(component.appModule);
          // The database is named "app_db". Renaming it makes the app open a different file, and
          // existing stored data is no longer seen.
          return (T) q_2.a(context, SmartTvDatabase.class, "app_db").b();
        }
        default:
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Holds one helper provider, and a() hands out that provider's value cast to ne.a_2.
   */
  public static final class RetainedComponent extends BaseComponentHolder {
    public final RetainedComponent retainedComponent = this;

    public final AppComponent appComponent;

    public ve.a_2 provideHelperProvider;

    public RetainedComponent(AppComponent appComponentParam) {

      this.appComponent = appComponentParam;

      ve.a_2 helperProvider = new RetainedProvider<>(appComponentParam, this, 0);
      Object uninitialized = ue.a_2.c;
      this.provideHelperProvider = !(helperProvider instanceof ue.a_2) ? new ue.a_2<>(helperProvider) : helperProvider;
    }

    @Override
    public ne.a_2 a() {
      return (ne.a_2) provideHelperProvider.get();
    }

    @Override
    public pe.a_2 b() {
      return new ActivityBuilder(appComponent, retainedComponent);
    }

    /**
     * Ignores all constructor arguments. Every get() returns a new re.c_2.d_2.
     */
    public static final class RetainedProvider<T> implements ve.a_2<T> {
      public RetainedProvider(AppComponent componentParam, RetainedComponent retainedComponentParam,
                              int idParam) {
      }

      @Override
      public T get() {
        return (T) new re.c_2.d_2();
      }
    }
  }

  /**
   * Per-handle holder of view model providers. Only the view2 provider is wrapped, so each get()
   * on the others builds a new view model. view2 is wrapped once per ViewModelComponent.
   */
  public static final class ViewModelComponent extends BaseViewModelHolder {
    public final ViewModelComponent viewModelComponent = this;

    public final AppComponent appComponent;

    public final RetainedComponent retainedComponent;

    public final d0_2 handle;

    public ve.a_2<FavoritesViewModel> provideFavoritesViewModelProvider;

    public ve.a_2<i3.i_2> getView2Provider;

    public ve.a_2<FileParserViewModel> provideFileParserViewModelProvider;

    public ve.a_2<MainViewModel> provideMainViewModelProvider;

    public ve.a_2<PlayListsViewModel> providePlayListsViewModelProvider;

    public ve.a_2<PlayerViewModel> providePlayerViewModelProvider;

    public ViewModelComponent(AppComponent appComponentParam,
                              RetainedComponent retainedComponentParam, d0_2 handleParam) {

      this.appComponent = appComponentParam;

      this.retainedComponent = retainedComponentParam;

      this.handle = handleParam;

      // Ids follow the switch in ViewModelFactoryProvider, not field order: 0 favorites, 1 file
      // parser, 2 view2, 3 main, 4 playlists, 5 player.
      this.provideFavoritesViewModelProvider = new ViewModelFactoryProvider<>(appComponentParam, retainedComponentParam, this, 0);

      ve.a_2 view2Provider = new ViewModelFactoryProvider<>(appComponentParam, retainedComponentParam, this, 2);
      Object uninitialized = ue.a_2.c;
      this.getView2Provider = !(view2Provider instanceof ue.a_2) ? new ue.a_2<>(view2Provider) : view2Provider;

      this.provideFileParserViewModelProvider = new ViewModelFactoryProvider<>(appComponentParam, retainedComponentParam, this, 1);

      this.provideMainViewModelProvider = new ViewModelFactoryProvider<>(appComponentParam, retainedComponentParam, this, 3);

      this.providePlayListsViewModelProvider = new ViewModelFactoryProvider<>(appComponentParam, retainedComponentParam, this, 4);

      this.providePlayerViewModelProvider = new ViewModelFactoryProvider<>(appComponentParam, retainedComponentParam, this, 5);
    }

    @Override
    public Map<String, ve.a_2<g0_2>> a() {
      ve.a_2<FavoritesViewModel> favoritesProvider = provideFavoritesViewModelProvider;
      ve.a_2<FileParserViewModel> fileParserProvider = provideFileParserViewModelProvider;
      ve.a_2<MainViewModel> mainProvider = provideMainViewModelProvider;
      ve.a_2<PlayListsViewModel> playListsProvider = providePlayListsViewModelProvider;
      ve.a_2<PlayerViewModel> playerProvider = providePlayerViewModelProvider;
      w9.h_2.a("com.torvera.mobile.ui.favoriets.FavoritesViewModel", favoritesProvider);
      w9.h_2.a("com.torvera.data.FileParserViewModel", fileParserProvider);
      w9.h_2.a("com.torvera.mobile.ui.main.MainViewModel", mainProvider);
      w9.h_2.a("com.torvera.mobile.ui.playlists.PlayListsViewModel", playListsProvider);
      w9.h_2.a("com.torvera.mobile.ui.player.PlayerViewModel", playerProvider);
      // The array alternates key, value. The leading 5 is the pair count and must change together
      // with the number of pairs.
      return p0_2.i(5,
          new Object[]{"com.torvera.mobile.ui.favoriets.FavoritesViewModel", favoritesProvider,
          "com.torvera.data.FileParserViewModel", fileParserProvider,
          "com.torvera.mobile.ui.main.MainViewModel", mainProvider,
          "com.torvera.mobile.ui.playlists.PlayListsViewModel", playListsProvider,
          "com.torvera.mobile.ui.player.PlayerViewModel", playerProvider});
    }

    public static final class ViewModelFactoryProvider<T> implements ve.a_2<T> {
      public final ViewModelComponent component;

      public final int id;

      public ViewModelFactoryProvider(AppComponent appComponentParam,
                                      RetainedComponent retainedComponentParam,
                                      ViewModelComponent componentParam, int idParam) {

        this.component = componentParam;

        this.id = idParam;
      }

      /**
       * Ids 0, 3, 4 and 5 all take the shared MoviesRepo, and id 5 also receives this component's
       * handle. An unknown id ends in AssertionError.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: {
            MoviesRepo repository = component.appComponent.provideRepositoryProvider.get();
            return (T) (new FavoritesViewModel(repository));
          }
          case 1: {
            MovieRepository dao = component.appComponent.provideMovieRepositoryProvider.get();
            FileParserRepository fileParserRepository = new FileParserRepository(dao);
            Context context = zb.a_2.a(component.appComponent.appModule);
            File cacheDir = context.getCacheDir();
            // view2 comes from the wrapped provider, so every file parser view model of this
            // component gets the same one.
            i3.i_2 view2 = component.getView2Provider.get();
            SharedPreferences preferences = component.appComponent.getPreferences();
            // The "" default keeps the value non-null when the key is absent, so requireNonNull
            // fails only on a stored null.
            String userAgent = preferences.getString("user_agent", "");
            Objects.requireNonNull(userAgent);
            return (T) (new FileParserViewModel(fileParserRepository, cacheDir, view2, userAgent));
          }
          case 2: {
            Context context = zb.a_2.a(component.appComponent.appModule);
            return (T) i.g_2.i(context);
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
            d0_2 handle = component.handle;
            return (T) (new PlayerViewModel(repository, handle));
          }
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity holder. Besides activity injection, it builds the view model factory and the
   * drawer items.
   */
  public static final class ActivityComponent extends BaseActivity {
    public final ActivityComponent activityComponent = this;

    public final AppComponent appComponent;

    public final RetainedComponent retainedComponent;

    public final Activity activity;

    public ve.a_2<DrawerItems> provideDrawerProvider;

    public ActivityComponent(AppComponent appComponentParam,
                             RetainedComponent retainedComponentParam,
                             Activity activityParam) {

      this.appComponent = appComponentParam;

      this.retainedComponent = retainedComponentParam;

      this.activity = activityParam;

      // The drawer provider is wrapped, so one DrawerItems is built per ActivityComponent.
      ve.a_2 drawerProvider = new DrawerItemsProvider<>(appComponentParam, retainedComponentParam, this, 0);
      Object uninitialized = ue.a_2.c;
      this.provideDrawerProvider = !(drawerProvider instanceof ue.a_2) ? new ue.a_2<>(drawerProvider) : drawerProvider;
    }

    @Override
    public qe.a_2.c_2 a() {
      // Builds the view model factory from the application, the five view model class names and a
      // ServiceComponent. The names must match the keys in ViewModelComponent.a().
      Application application = i.h_2.e(appComponent.appModule.a);
      // Provision fails at once if no Application is found.
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      int unused = x_2.o;
      // The leading 5 is the element count and must match the names listed.
      x_2<String> viewModelKeys = x_2.r(5, "com.torvera.mobile.ui.favoriets.FavoritesViewModel",
          "com.torvera.data.FileParserViewModel", "com.torvera.mobile.ui.main.MainViewModel",
          "com.torvera.mobile.ui.playlists.PlayListsViewModel", "com.torvera.mobile.ui.player.PlayerViewModel");
      ServiceComponent viewModelBuilder = new ServiceComponent(appComponent, retainedComponent);
      return new qe.a_2.c_2(application, viewModelKeys, viewModelBuilder);
    }

    @Override
    public void injectPlayer(MobilePlayerActivity instance) {
      instance.logger = appComponent.provideAnalyticsLoggerProvider.get();
      // Missing key yields "", so the activity always receives a non-null token.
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
      // Each injection creates its own request builder, so loaders share none.
      n6.e_2.a_2 adRequestBuilder = new n6.e_2.a_2();
      instance.helper = new InterstitialAdLoader(adRequestBuilder);
      instance.analyticsLogger = appComponent.provideAnalyticsLoggerProvider.get();
      String interstitialId = getAdMobConfig().getInterstitialId();
      Objects.requireNonNull(interstitialId, "Cannot return null from a non-@Nullable @Provides method");
      instance.interstitialId = interstitialId;
    }

    @Override
    public void injectSplash(MobileSplashActivity instance) {
      instance.analyticsLogger = appComponent.provideAnalyticsLoggerProvider.get();
      instance.sharedPreferences = appComponent.getPreferences();
    }

    @Override
    public pe.c_2 f() {
      return new FragmentBuilder(appComponent, retainedComponent, activityComponent);
    }

    @Override
    public void injectSettings(SettingsActivity instance) {
      instance.sharedPreferences = appComponent.getPreferences();
    }

    /**
     * Reads all four ad unit ids from preferences on every call, and absent keys become "".
     * Callers that need several ids call it again each time.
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
     * Builds the drawer content from the activity's context. The id argument is ignored.
     */
    public static final class DrawerItemsProvider<T> implements ve.a_2<T> {
      public final ActivityComponent activity;

      public DrawerItemsProvider(AppComponent appComponentParam, RetainedComponent retainedComponentParam,
                                 ActivityComponent activityParam, int id) {
        this.activity = activityParam;
      }

      @Override
      public T get() {
        Context context = activity.activity;
        // The array length must equal the number of items filled in below, or a null slot reaches
        // the list.
        od.b_2[] primaryItems = new od.b_2[3];

        od.k_2 addPlayListItem = new od.k_2();
        String addPlayListName = context.getString(R.string.item_add_play_list);
        i.e_2.l(addPlayListItem, addPlayListName);
        String addPlayListDescription = context.getString(R.string.item_add_play_list_description);
        addPlayListItem.F(new ld.e_2(addPlayListDescription));
        v.c_2.m(addPlayListItem, FontAwesome.Icon.faw_list);
        addPlayListItem.b = DrawerAction.AddPlayList.INSTANCE;
        addPlayListItem.d = false;
        primaryItems[0] = addPlayListItem;

        od.k_2 favoritesItem = new od.k_2();
        String favoritesName = context.getString(R.string.item_favorites);
        i.e_2.l(favoritesItem, favoritesName);
        v.c_2.m(favoritesItem, FontAwesome.Icon.faw_heart);
        favoritesItem.b = DrawerAction.Favorites.INSTANCE;
        favoritesItem.d = false;
        primaryItems[1] = favoritesItem;

        primaryItems[2] = new od.g_2();
        List primaryList = t.a_2.o(primaryItems);

        // Two secondary entries: rate app and settings.
        m_2[] secondaryItems = new m_2[2];

        m_2 rateAppItem = new m_2();
        String rateAppName = context.getString(R.string.item_rate_app);
        i.e_2.l(rateAppItem, rateAppName);
        rateAppItem.b = DrawerAction.RateApp.INSTANCE;
        v.c_2.m(rateAppItem, FontAwesome.Icon.faw_google_play);
        rateAppItem.e = false;
        secondaryItems[0] = rateAppItem;

        m_2 settingsItem = new m_2();
        String settingsName = context.getString(R.string.settings);
        i.e_2.l(settingsItem, settingsName);
        settingsItem.b = DrawerAction.Settings.INSTANCE;
        v.c_2.m(settingsItem, FontAwesome.Icon.faw_cog);
        settingsItem.e = false;
        secondaryItems[1] = settingsItem;

        List secondaryList = t.a_2.o(secondaryItems);
        return (T) new DrawerItems(primaryList, secondaryList);
      }
    }
  }

  /**
   * Per-fragment holder. It keeps only the app and activity components.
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
    public qe.a_2.c_2 a() {
      // Delegates to the activity, so fragments get the same view model factory setup as their
      // activity.
      return activityComponent.a();
    }

    @Override
    public void injectPlaylists(PlayListsFragment instance) {
      instance.logger = appComponent.provideAnalyticsLoggerProvider.get();
    }

    @Override
    public void injectHome(HomeFragment instance) {
      // Fails early if this component was built without an activity component.
      Objects.requireNonNull(activityComponent);
      n6.e_2.a_2 bannerRequestBuilder = new n6.e_2.a_2();
      instance.bannerAd = new BannerAdLoader(bannerRequestBuilder);
      Objects.requireNonNull(activityComponent);
      n6.e_2.a_2 nativeRequestBuilder = new n6.e_2.a_2();
      instance.nativeAd = new NativeAdLoader(nativeRequestBuilder);
      instance.logger = appComponent.provideAnalyticsLoggerProvider.get();
      // getAdMobConfig() rereads preferences here and again below for the native and interstitial
      // ids.
      String bannerId = activityComponent.getAdMobConfig().getBannerId();
      Objects.requireNonNull(bannerId, "Cannot return null from a non-@Nullable @Provides method");
      instance.bannerAdId = bannerId;
      String nativeId = activityComponent.getAdMobConfig().getNativeId();
      Objects.requireNonNull(nativeId, "Cannot return null from a non-@Nullable @Provides method");
      instance.nativeAdId = nativeId;
      instance.facebookLink = getFacebookLink();
      instance.preferences = appComponent.getPreferences();
      Objects.requireNonNull(activityComponent);
      n6.e_2.a_2 interstitialRequestBuilder = new n6.e_2.a_2();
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
      n6.e_2.a_2 bannerRequestBuilder = new n6.e_2.a_2();
      instance.bannerAd = new BannerAdLoader(bannerRequestBuilder);
      instance.logger = appComponent.provideAnalyticsLoggerProvider.get();
      String bannerId = activityComponent.getAdMobConfig().getBannerId();
      Objects.requireNonNull(bannerId, "Cannot return null from a non-@Nullable @Provides method");
      instance.bannerId = bannerId;
      instance.facebookLink = getFacebookLink();
    }

    @Override
    public void injectAddPlaylist(AddPlayListBottomDialog instance) {
      Activity context = activityComponent.activity;
      // Picker for playlist files, starting at /mnt
      q3.a_2 properties = new q3.a_2();
      // Root and start directory are both "/mnt".
      properties.a = new File("/mnt");
      properties.b = new File("/mnt");
      // Extensions are given without a leading dot.
      properties.d = new String[]{"m3u", "ts", "m3u8"};
      s3.a_2 pickerDialog = new s3.a_2(context, properties);
      pickerDialog.setTitle("Select a File");
      instance.preferenceStore = pickerDialog;
      instance.analyticsLogger = appComponent.provideAnalyticsLoggerProvider.get();
    }

    /**
     * Missing key yields "", so callers always get a non-null string.
     */
    public final String getFacebookLink() {
      SharedPreferences preferences = appComponent.getPreferences();
      String facebookLink = preferences.getString("facebookLink", "");
      Objects.requireNonNull(facebookLink);
      return facebookLink;
    }
  }

  /**
   * Holds the app and retained components for view model creation. The service field starts out
   * null.
   */
  public static final class ServiceComponent implements pe.d_2 {
    public d0_2 service;

    public final AppComponent appComponent;

    public final RetainedComponent retainedComponent;

    public ServiceComponent(AppComponent appComponentParam, RetainedComponent retainedComponentParam) {

      this.appComponent = appComponentParam;

      this.retainedComponent = retainedComponentParam;
    }
  }

  /**
   * Carries the components needed for fragment injection. The fragment field starts out null.
   */
  public static final class FragmentBuilder implements pe.c_2 {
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
  }

  /**
   * Carries the components needed for activity injection. The activity field starts out null.
   */
  public static final class ActivityBuilder implements pe.a_2 {
    public Activity activity;

    public final AppComponent appComponent;

    public final RetainedComponent retainedComponent;

    public ActivityBuilder(AppComponent appComponentParam, RetainedComponent retainedComponentParam) {

      this.appComponent = appComponentParam;

      this.retainedComponent = retainedComponentParam;
    }
  }

  /**
   * Carries only the app component.
   */
  public static final class ServiceBuilder implements pe.b_2 {
    public final AppComponent appComponent;

    public ServiceBuilder(AppComponent appComponentParam) {

      this.appComponent = appComponentParam;
    }
  }
}
