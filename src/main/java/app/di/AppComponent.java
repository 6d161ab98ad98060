/*
 * Wires an object graph for the app: the constructor turns a ComponentModule, a ServerModule, two
 * InputValues and a LoaderConfig into ValueProvider fields, each built from the providers it
 * depends on. The provide methods mostly hand out values read through those providers. The create
 * methods return new builders and sub-components bound to this same component, and the static
 * accessors hand the provider objects themselves to other code. appBridgeProvider wraps the
 * component itself, so factories given it, such as the scan service's, can reach the whole graph.
 * Every field is final and assigned only in the constructor.
 */
package app.di;

import android.content.Context;

import app.clock.ClockComponent;
import app.http.HttpConnector;
import app.loader.ImageLoader;
import app.receiver.BroadcastHandler;
import app.scan.PendingScans;
import app.scan.PendingScansDefaults;
import app.scan.PreferenceFactory;
import app.scan.ScanService;
import app.scan.ScanServiceFactory;
import app.settings.ClientConfig;
import app.settings.LoaderConfig;
import app.sync.IndexedListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppComponent extends BaseComponent {
  /**
   * Held for the component's lifetime and also passed to the factories for the token, context,
   * thread, weak context, base URL, message, device, interceptor, handler and binding providers.
   */
  public final ComponentModule module;

  /**
   * Set by a field initializer, which runs before the constructor body, so it is already non-null
   * when appBridgeProvider wraps it and when the create methods pass it to builders.
   */
  public final AppComponent component = this;

  /**
   * One of three ClientConfig providers taken from the server module, alongside
   * sharedClientProvider and retryClientProvider; only this one feeds okHttpClientProvider, and
   * none of the three goes through the MemoizingProvider guard.
   */
  public final ValueProvider<ClientConfig> clientProvider;

  public final ValueProvider<String> tokenProvider;

  /**
   * Built from clientProvider and tokenProvider, and shared by the retrofit, session, state and
   * media factories, so a change here reaches all four.
   */
  public final ValueProvider<HttpClientHolder> okHttpClientProvider;

  public final ValueProvider<ApiEndpoint> retrofitProvider;

  public final ValueProvider<ApiEndpoint> apiProvider;

  public final ValueProvider<Context> contextProvider;

  public final ValueProvider<ThreadState> threadProvider;

  public final ValueProvider<LocalStorage> storageProvider;

  public final ValueProvider<Repository> repositoryProvider;

  public final ValueProvider<CacheStore> cacheProvider;

  public final ValueProvider<ThreadFactory> threadFactoryProvider;

  public final ValueProvider<ScheduledExecutorService> schedulerProvider;

  public final ValueProvider<Dispatcher> dispatcherProvider;

  public final ValueProvider<Executor> executorProvider;

  /**
   * Shares the TaskRunner type with bannerProvider; provideTaskRunner reads this one, so the two
   * must not be swapped.
   */
  public final ValueProvider<TaskRunner> analyticsProvider;

  public final ValueProvider<ImageLoader> imageLoaderProvider;

  public final ValueProvider<PreferenceStore> preferencesProvider;

  public final ValueProvider<NetworkMonitor> networkProvider;

  public final ValueProvider<KeyedHandler<RequestKey, ResponseData>> interceptorProvider;

  public final ValueProvider<AuthState> authProvider;

  public final ValueProvider<WeakReference<Context>> weakContextProvider;

  public final ValueProvider<String> baseUrlProvider;

  public final ValueProvider<SessionStore> sessionProvider;

  public final ValueProvider<SessionListener> listenerProvider;

  public final ValueProvider<ServiceRegistry> serviceProvider;

  /**
   * Yields a whole Set; subscriberSetProvider is built from a list holding only this provider, and
   * subscriberListProvider reads from that.
   */
  public final ValueProvider<Set<Subscription<SubscriberEvent>>> subscriberProvider;

  public final ValueProvider<Set<Subscription<SubscriberEvent>>> subscriberSetProvider;

  public final ValueProvider<SubscriberList> subscriberListProvider;

  public final ValueProvider<Presenter> presenterProvider;

  public final ValueProvider<LogSink> logProvider;

  public final ValueProvider<Navigator> navigatorProvider;

  public final ValueProvider<CursorSource> cursorProvider;

  public final ValueProvider<WorkQueue> queueProvider;

  public final ValueProvider<Worker> workerProvider;

  public final ValueProvider<JobSource> jobProvider;

  public final ValueProvider<TaskStore> taskProvider;

  public final ValueProvider<Controller> controllerProvider;

  /**
   * Typed as BaseComponent but wraps this component; passed to the scan and binding factories so
   * they receive the component itself.
   */
  public final ValueProvider<BaseComponent> appBridgeProvider;

  public final ValueProvider<MessageChannel> messageProvider;

  public final ValueProvider<ClockComponent> clockProvider;

  public final ValueProvider<DeviceUtils> utilsProvider;

  public final ValueProvider<StateSink> stateProvider;

  public final ValueProvider<SettingsStore> settingsProvider;

  public final ValueProvider<EventSource> eventProvider;

  public final ValueProvider<EventStream<EventItem>> eventStreamProvider;

  public final ValueProvider<ScanService> scanProvider;

  public final ValueProvider<PendingScans> pendingProvider;

  public final ValueProvider<MediaStore> mediaProvider;

  public final ValueProvider<DeviceInfo> deviceProvider;

  public final ValueProvider<LocaleInfo> localeProvider;

  public final ValueProvider<TaskRunner> bannerProvider;

  /**
   * Raw type, so its value is unchecked wherever it is read; the constructor hands it to the
   * transformer factory.
   */
  public final ValueProvider routerProvider;

  public final ValueProvider<Converter<RouteData>> transformerProvider;

  public final ValueProvider<Validator> validatorProvider;

  public final ValueProvider<Encoder> encoderProvider;

  public final ValueProvider<Converter<DecodedData>> decoderProvider;

  public final ValueProvider<Reporter> reporterProvider;

  public final ValueProvider<Policy> policyProvider;

  public final ValueProvider<Theme> theme_Provider;

  public final ValueProvider<HttpConnector> httpClientProvider;

  public final ValueProvider<KeyedHandler<RequestKey, HandlerData>> handlerProvider;

  public final ValueProvider<BaseComponent> bindingProvider;

  public final ValueProvider<BroadcastHandler> receiverProvider;

  public final ValueProvider<HashMap<String, FormatterEntry>> formatterProvider;

  public final ValueProvider<ClientConfig> sharedClientProvider;

  public final ValueProvider<DataHolder> holderProvider;

  public final ValueProvider<ClientConfig> retryClientProvider;

  public final ValueProvider<Poller> pollerProvider;

  public final ValueProvider<Mapper> mapperProvider;

  public final ValueProvider<Resolver> resolverProvider;

  public final ValueProvider<TimerSource> timerProvider;

  public final ValueProvider<ResourceLoader> loaderProvider;

  /**
   * Raw type as well; built with SingleProviderFactory over contextProvider and then passed
   * through the same guard as the typed fields.
   */
  public final ValueProvider fileProvider;

  // Builds the provider graph; most providers are wrapped once in a MemoizingProvider.
  @SuppressWarnings({"unchecked", "rawtypes"})
  public AppComponent(
      ComponentModule module,
      ServerModule server,
      InputValue serial,
      InputValue journal,
      LoaderConfig okhttp) {
    this.module = module;
    // Order matters: these are blank final fields, and Java refuses to read one before it is
    // assigned, so each provider must be built after every provider it takes. Moving a line above
    // its dependencies stops the class compiling.
    this.clientProvider = (ValueProvider<ClientConfig>) (ValueProvider) new ServerProviderFactory(server, 2);
    // ModuleProviderFactory is built with a different trailing int for the token, message, device
    // and base URL fields, which have several types, so each int must stay paired with its field.
    ValueProvider tokenFactory = new ModuleProviderFactory(module, 3);
    Object emptyMarker = MemoizingProvider.EMPTY;
    // Wraps the factory only when it is not already a MemoizingProvider, so no provider is wrapped
    // twice; the same guard repeats for most fields below.
    this.tokenProvider = !(tokenFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(tokenFactory) : tokenFactory;
    // Unlike its neighbours, this goes through LazyProvider.of rather than the MemoizingProvider
    // guard.
    this.okHttpClientProvider = LazyProvider.of(new PairProviderFactory(clientProvider, tokenProvider, 0));
    // One shared ConstantProviders.PROVIDER is passed to many factories below (retrofit, auth,
    // navigator, session, subscriber, state, settings, event stream, scan, router, encoder and
    // others), so all of them see the same constants source.
    ConstantProvider constants = ConstantProviders.PROVIDER;
    // The cast through the raw ValueProvider drops the generic check; if the factory yields
    // another type, the ClassCastException appears where a caller assigns the result of get(), not
    // here.
    this.retrofitProvider = (ValueProvider<ApiEndpoint>) (ValueProvider) new LinkedProviderFactory(constants, okHttpClientProvider, 21);
    // apiProvider wraps retrofitProvider through MemoizingProvider.of, and it, not
    // retrofitProvider, is what the repository factory receives.
    this.apiProvider = MemoizingProvider.of(retrofitProvider);
    // Context and thread providers come straight from the module without wrapping; many factories
    // below take them, from storage and cursors to events, holders, timers and files.
    this.contextProvider = new ContextProviderFactory(module);
    this.threadProvider = new ThreadProviderFactory(module);
    // storageProvider is left unwrapped; it and cacheDefaults both feed the repository, cache and
    // session factories.
    this.storageProvider = new StorageProviderFactory(contextProvider, threadProvider);
    StaticProvider cacheDefaults = CacheDefaults.PROVIDER;
    ValueProvider repositoryFactory = new TripleProviderFactory(apiProvider, cacheDefaults, storageProvider, 19);
    this.repositoryProvider = !(repositoryFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(repositoryFactory) : repositoryFactory;
    // The cache provider stays unwrapped, unlike the repository it is later paired with in the
    // dispatcher factory.
    this.cacheProvider = (ValueProvider<CacheStore>) (ValueProvider) new JoinedProviderFactory(cacheDefaults, storageProvider, 18);
    ValueProvider threadFactoryDefault = ThreadFactoryDefaults.PROVIDER;
    // ThreadFactoryDefaults.PROVIDER is static, but each AppComponent wraps it in its own
    // MemoizingProvider, so the wrapper belongs to the component while the underlying provider is
    // shared; the other Defaults fields follow the same pattern.
    this.threadFactoryProvider = !(threadFactoryDefault instanceof MemoizingProvider) ? new MemoizingProvider<>(threadFactoryDefault) : threadFactoryDefault;
    WrappedProviderFactory schedulerFactory = new WrappedProviderFactory(threadFactoryProvider, 1);
    // The (Object) cast keeps the instanceof check compiling whatever the factory's static type
    // is; the guard otherwise works as in the other fields.
    this.schedulerProvider = (Object) schedulerFactory instanceof MemoizingProvider ? (ValueProvider<ScheduledExecutorService>) (ValueProvider) schedulerFactory : new MemoizingProvider<>(schedulerFactory);
    // The dispatcher joins repository, cache and scheduler; the service, event, scan and media
    // factories all take dispatcherProvider, making it one of the most shared nodes.
    ValueProvider dispatcherFactory = new TripleProviderFactory(repositoryProvider, cacheProvider, schedulerProvider, 18);
    this.dispatcherProvider = !(dispatcherFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(dispatcherFactory) : dispatcherFactory;
    ValueProvider executorDefault = ExecutorDefaults.PROVIDER;
    this.executorProvider = !(executorDefault instanceof MemoizingProvider) ? new MemoizingProvider<>(executorDefault) : executorDefault;
    ValueProvider analyticsDefault = AnalyticsDefaults.PROVIDER;
    this.analyticsProvider = !(analyticsDefault instanceof MemoizingProvider) ? new MemoizingProvider<>(analyticsDefault) : analyticsDefault;
    // Image loading comes from the LoaderConfig passed in; imageLoaderProvider then feeds the
    // locale, transformer, decoder, reporter and poller providers.
    ValueProvider imageLoaderFactory = new InstanceValueFactory(okhttp);
    this.imageLoaderProvider = !(imageLoaderFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(imageLoaderFactory) : imageLoaderFactory;
    PreferenceFactory preferenceDefault = PreferenceDefaults.PROVIDER;
    this.preferencesProvider = (Object) preferenceDefault instanceof MemoizingProvider ? (ValueProvider<PreferenceStore>) (ValueProvider) preferenceDefault : new MemoizingProvider<>(preferenceDefault);
    // Network monitoring is derived from the preferences provider and in turn feeds the
    // interceptor, presenter, controller and handler factories.
    SingleProviderFactory networkFactory = new SingleProviderFactory(preferencesProvider, 12);
    this.networkProvider = (Object) networkFactory instanceof MemoizingProvider ? (ValueProvider<NetworkMonitor>) (ValueProvider) networkFactory : new MemoizingProvider<>(networkFactory);
    // No cast is needed here because the interceptor factory's type already matches the field's
    // generic type.
    InterceptorProviderFactory interceptorFactory = new InterceptorProviderFactory(module, networkProvider);
    this.interceptorProvider = (Object) interceptorFactory instanceof MemoizingProvider ? interceptorFactory : new MemoizingProvider<>(interceptorFactory);
    SingleProviderFactory authFactory = new SingleProviderFactory(constants, 19);
    this.authProvider = (Object) authFactory instanceof MemoizingProvider ? (ValueProvider<AuthState>) (ValueProvider) authFactory : new MemoizingProvider<>(authFactory);
    this.weakContextProvider = new WeakContextProviderFactory(module);
    ModuleProviderFactory baseUrlFactory = new ModuleProviderFactory(module, 2);
    this.baseUrlProvider = (Object) baseUrlFactory instanceof MemoizingProvider ? (ValueProvider<String>) (ValueProvider) baseUrlFactory : new MemoizingProvider<>(baseUrlFactory);
    // Session storage takes constants, the HTTP client, storage and cacheDefaults;
    // listenerProvider and settingsProvider are both built on top of it.
    ValueProvider sessionFactory = new QuadProviderFactory(constants, okHttpClientProvider, storageProvider, cacheDefaults, 12);
    this.sessionProvider = !(sessionFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(sessionFactory) : sessionFactory;
    // baseUrlProvider is shared by the listener and service factories, each joining it with a
    // different provider (session or dispatcher).
    ValueProvider listenerFactory = new JoinedProviderFactory(baseUrlProvider, sessionProvider, 9);
    this.listenerProvider = !(listenerFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(listenerFactory) : listenerFactory;
    ValueProvider serviceFactory = new JoinedProviderFactory(baseUrlProvider, dispatcherProvider, 12);
    this.serviceProvider = !(serviceFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(serviceFactory) : serviceFactory;
    ValueProvider subscriberFactory = new CombinedProviderFactory(serviceProvider, constants, 0);
    this.subscriberProvider = !(subscriberFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(subscriberFactory) : subscriberFactory;
    int setSize = SetProvider.DEFAULT_SIZE;
    List emptyList = Collections.emptyList();
    // This one-element list, holding subscriberProvider and paired with an empty list, forms the
    // subscriber set; its capacity of 1 matches that single entry, and further set contributors
    // would be added to this list.
    List subscriberList = new ArrayList<>(1);
    subscriberList.add(subscriberProvider);
    this.subscriberSetProvider = new SetProvider<>(emptyList, subscriberList);
    // subscriberListProvider reads the set provider and is the form the presenter factory takes.
    this.subscriberListProvider = new SubscriberListFactory(subscriberSetProvider);
    // Argument order is part of the factory's contract: nine providers and a trailing int, the
    // same shape as the controller factory, so swapping two providers of compatible type may not
    // be caught by the compiler.
    MultiProviderFactory presenterFactory = new MultiProviderFactory(executorProvider, contextProvider, weakContextProvider, constants, networkProvider, schedulerProvider, listenerProvider, threadProvider, subscriberListProvider, 2);
    this.presenterProvider = (Object) presenterFactory instanceof MemoizingProvider ? (ValueProvider<Presenter>) (ValueProvider) presenterFactory : new MemoizingProvider<>(presenterFactory);
    // The journal input is wrapped as a provider of that instance and then guarded like the rest.
    InstanceValueFactory logFactory = new InstanceValueFactory(journal);
    this.logProvider = (Object) logFactory instanceof MemoizingProvider ? logFactory : new MemoizingProvider<>(logFactory);
    SingleProviderFactory navigatorFactory = new SingleProviderFactory(constants, 13);
    this.navigatorProvider = (Object) navigatorFactory instanceof MemoizingProvider ? (ValueProvider<Navigator>) (ValueProvider) navigatorFactory : new MemoizingProvider<>(navigatorFactory);
    // Cursor, queue and worker providers all derive from contextProvider (cursor also from
    // threadProvider) and come together in the task factory.
    PairProviderFactory cursorFactory = new PairProviderFactory(contextProvider, threadProvider, 13);
    this.cursorProvider = (Object) cursorFactory instanceof MemoizingProvider ? (ValueProvider<CursorSource>) (ValueProvider) cursorFactory : new MemoizingProvider<>(cursorFactory);
    SingleProviderFactory queueFactory = new SingleProviderFactory(contextProvider, 16);
    this.queueProvider = (Object) queueFactory instanceof MemoizingProvider ? (ValueProvider<WorkQueue>) (ValueProvider) queueFactory : new MemoizingProvider<>(queueFactory);
    SingleProviderFactory workerFactory = new SingleProviderFactory(contextProvider, 15);
    this.workerProvider = (Object) workerFactory instanceof MemoizingProvider ? (ValueProvider<Worker>) (ValueProvider) workerFactory : new MemoizingProvider<>(workerFactory);
    // jobProvider ties the presenter to preferences, so the task and controller chains need the
    // presenter built first.
    JoinedProviderFactory jobFactory = new JoinedProviderFactory(presenterProvider, preferencesProvider, 11);
    this.jobProvider = (Object) jobFactory instanceof MemoizingProvider ? (ValueProvider<JobSource>) (ValueProvider) jobFactory : new MemoizingProvider<>(jobFactory);
    ValueProvider taskFactory = new TaskProviderFactory(cursorProvider, queueProvider, workerProvider, contextProvider, threadProvider, jobProvider, 2);
    this.taskProvider = !(taskFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(taskFactory) : taskFactory;
    // The controller sits at the end of the longest chain here, presenter to job to task to
    // controller; provideController reads it.
    ValueProvider controllerFactory = new MultiProviderFactory(contextProvider, threadProvider, networkProvider, interceptorProvider, authProvider, presenterProvider, logProvider, navigatorProvider, taskProvider, 0);
    this.controllerProvider = !(controllerFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(controllerFactory) : controllerFactory;
    // InstanceProvider.of wraps the component itself rather than a factory, and this provider is
    // not passed through the memoizing guard.
    this.appBridgeProvider = InstanceProvider.of(this.component);
    ModuleProviderFactory messageFactory = new ModuleProviderFactory(module, 1);
    this.messageProvider = (Object) messageFactory instanceof MemoizingProvider ? (ValueProvider<MessageChannel>) (ValueProvider) messageFactory : new MemoizingProvider<>(messageFactory);
    // clockProvider comes from the server module unwrapped; createClockComponent builds a new
    // ClockComponent instead of reading it.
    this.clockProvider = new ServerProviderFactory(server, 0);
    PairProviderFactory utilsFactory = new PairProviderFactory(contextProvider, constants, 16);
    this.utilsProvider = (Object) utilsFactory instanceof MemoizingProvider ? (ValueProvider<DeviceUtils>) (ValueProvider) utilsFactory : new MemoizingProvider<>(utilsFactory);
    // Built from the same LinkedProviderFactory class and inputs as retrofitProvider but with its
    // own int, and typed as a different value.
    LinkedProviderFactory stateFactory = new LinkedProviderFactory(constants, okHttpClientProvider, 22);
    this.stateProvider = (Object) stateFactory instanceof MemoizingProvider ? (ValueProvider<StateSink>) (ValueProvider) stateFactory : new MemoizingProvider<>(stateFactory);
    // settingsProvider joins session and constants and is read by the event, scan and media
    // factories.
    ValueProvider settingsFactory = new LinkedProviderFactory(sessionProvider, constants, 12);
    this.settingsProvider = !(settingsFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(settingsFactory) : settingsFactory;
    StaticProvider clockDefaults = ClockDefaults.PROVIDER;
    // Ten inputs, including clockDefaults, which is used only here; eventStreamProvider is built
    // on this and is what provideEventStream returns.
    ValueProvider eventFactory = new EventProviderFactory(contextProvider, executorProvider, messageProvider, threadProvider, clockProvider, clockDefaults, utilsProvider, stateProvider, settingsProvider, dispatcherProvider, 1);
    this.eventProvider = !(eventFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(eventFactory) : eventFactory;
    ValueProvider eventStreamFactory = new LinkedProviderFactory(eventProvider, constants, 1);
    this.eventStreamProvider = !(eventStreamFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(eventStreamFactory) : eventStreamFactory;
    // The scan service gets appBridgeProvider, so it receives this whole component along with the
    // event stream, scheduler, settings and dispatcher.
    ValueProvider scanFactory = new ScanServiceFactory(appBridgeProvider, contextProvider, messageProvider, eventStreamProvider, constants, schedulerProvider, settingsProvider, dispatcherProvider, 0);
    this.scanProvider = !(scanFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(scanFactory) : scanFactory;
    ValueProvider pendingDefault = PendingScansDefaults.PROVIDER;
    this.pendingProvider = !(pendingDefault instanceof MemoizingProvider) ? new MemoizingProvider<>(pendingDefault) : pendingDefault;
    // Media storage draws on context, device utils, the HTTP client, settings and dispatcher;
    // provideMediaStore reads it.
    ValueProvider mediaFactory = new MediaProviderFactory(contextProvider, utilsProvider, okHttpClientProvider, settingsProvider, dispatcherProvider, 8);
    this.mediaProvider = !(mediaFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(mediaFactory) : mediaFactory;
    ValueProvider deviceFactory = new ModuleProviderFactory(module, 0);
    this.deviceProvider = !(deviceFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(deviceFactory) : deviceFactory;
    ValueProvider localeFactory = new SingleProviderFactory(imageLoaderProvider, 14);
    this.localeProvider = !(localeFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(localeFactory) : localeFactory;
    ValueProvider bannerDefault = BannerDefaults.PROVIDER;
    this.bannerProvider = !(bannerDefault instanceof MemoizingProvider) ? new MemoizingProvider<>(bannerDefault) : bannerDefault;
    // Router and encoder factories take constants through a raw cast and are left unwrapped; the
    // transformer and decoder fields guard what is built on them.
    this.routerProvider = new RouteProviderFactory((ValueProvider) constants, contextProvider);
    ValueProvider transformerFactory = new CombinedProviderFactory(routerProvider, imageLoaderProvider, 16);
    this.transformerProvider = !(transformerFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(transformerFactory) : transformerFactory;
    ValueProvider validatorDefault = ValidatorDefaults.PROVIDER;
    this.validatorProvider = !(validatorDefault instanceof MemoizingProvider) ? new MemoizingProvider<>(validatorDefault) : validatorDefault;
    this.encoderProvider = new EncoderProviderFactory((ValueProvider) constants, contextProvider);
    ValueProvider decoderFactory = new LinkedProviderFactory(encoderProvider, imageLoaderProvider, 19);
    this.decoderProvider = !(decoderFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(decoderFactory) : decoderFactory;
    ValueProvider reporterFactory = new SingleProviderFactory(imageLoaderProvider, 23);
    this.reporterProvider = !(reporterFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(reporterFactory) : reporterFactory;
    // Policy, binding and receiver providers are left unwrapped, and static accessors hand them
    // out as built.
    this.policyProvider = new PolicyProviderFactory(contextProvider);
    ValueProvider themeDefault = ThemeDefaults.PROVIDER;
    this.theme_Provider = !(themeDefault instanceof MemoizingProvider) ? new MemoizingProvider<>(themeDefault) : themeDefault;
    // ServerProviderFactory is reused here and for the shared and retry clients with different
    // ints; keep each int with its field.
    this.httpClientProvider = (ValueProvider<HttpConnector>) (ValueProvider) new ServerProviderFactory(server, 1);
    ValueProvider handlerFactory = new HandlerProviderFactory(module, networkProvider);
    this.handlerProvider = !(handlerFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(handlerFactory) : handlerFactory;
    this.bindingProvider = new BindingProviderFactory(module, appBridgeProvider);
    this.receiverProvider = new ReceiverProviderFactory(contextProvider);
    ValueProvider formatterDefault = FormatterDefaults.PROVIDER;
    this.formatterProvider = !(formatterDefault instanceof MemoizingProvider) ? new MemoizingProvider<>(formatterDefault) : formatterDefault;
    this.sharedClientProvider = (ValueProvider<ClientConfig>) (ValueProvider) new ServerProviderFactory(server, 3);
    // The serial input, with context and thread, builds the holder provider.
    ValueProvider holderFactory = new HolderProviderFactory(serial, contextProvider, threadProvider);
    this.holderProvider = !(holderFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(holderFactory) : holderFactory;
    this.retryClientProvider = (ValueProvider<ClientConfig>) (ValueProvider) new ServerProviderFactory(server, 4);
    // pollerProvider is a factory over scheduler and image loader and stays unwrapped;
    // provideScheduler builds its Poller directly instead.
    this.pollerProvider = new PollerProviderFactory(schedulerProvider, imageLoaderProvider);
    ValueProvider mapperDefault = MapperDefaults.PROVIDER;
    this.mapperProvider = !(mapperDefault instanceof MemoizingProvider) ? new MemoizingProvider<>(mapperDefault) : mapperDefault;
    ValueProvider resolverDefault = ResolverDefaults.PROVIDER;
    this.resolverProvider = !(resolverDefault instanceof MemoizingProvider) ? new MemoizingProvider<>(resolverDefault) : resolverDefault;
    ValueProvider timerFactory = new TimerProviderFactory(contextProvider, 0);
    this.timerProvider = !(timerFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(timerFactory) : timerFactory;
    ValueProvider loaderDefault = LoaderDefaults.PROVIDER;
    this.loaderProvider = !(loaderDefault instanceof MemoizingProvider) ? new MemoizingProvider<>(loaderDefault) : loaderDefault;
    ValueProvider fileFactory = new SingleProviderFactory(contextProvider, 27);
    this.fileProvider = !(fileFactory instanceof MemoizingProvider) ? new MemoizingProvider<>(fileFactory) : fileFactory;
  }

  @Override
  public final TaskStore provideTaskStore() {
    return taskProvider.get();
  }

  @Override
  public final SessionComponent createSession(IndexedListener synchronizer) {
  // Returns a new SessionComponent on each call, tied to this component and the given listener;
  // nothing here keeps a reference to it.
  return new SessionComponent(component,synchronizer);
  }

  @Override
  public final IndexedHelper createHelper() {
    // Each call returns a new IndexedHelper; the int passed (8 here, 9 in createSecondHelper) is
    // the only difference between the two methods.
    return new IndexedHelper(component, 8);
  }

  @Override
  public final Dispatcher provideDispatcher() {
    return dispatcherProvider.get();
  }

  @Override
  public final Executor provideExecutor() {
    return executorProvider.get();
  }

  @Override
  public final ScheduledExecutorService provideScheduledExecutor() {
    return schedulerProvider.get();
  }

  @Override
  public final TaskRunner provideTaskRunner() {
    return analyticsProvider.get();
  }

  @Override
  public final Poller provideScheduler() {
    // Builds a new Poller on every call from the current scheduler and image loader values rather
    // than reading pollerProvider.
    return new Poller(schedulerProvider.get(), imageLoaderProvider.get());
  }

  @Override
  public final NetworkMonitor provideNetworkMonitor() {
    return networkProvider.get();
  }

  @Override
  public final Controller provideController() {
    return controllerProvider.get();
  }

  @Override
  public final ScopedBuilder createScopedBuilder() {
    // The create methods each return a new builder bound to this component; those sharing a class
    // differ only in the int they pass, so each int must stay with its method.
    return new ScopedBuilder(component);
  }

  @Override
  public final RequestBuilder createRequestBuilder() {
  return new RequestBuilder(component,0);
  }

  @Override
  public final ViewBuilder createViewBuilder() {
    return new ViewBuilder(component, 1);
  }

  @Override
  public final ViewBuilder createBaseViewBuilder() {
    return new ViewBuilder(component, 0);
  }

  @Override
  public final ServiceBuilder createServiceBuilder() {
    return new ServiceBuilder(component, 0);
  }

  @Override
  public final ClockComponent createClockComponent() {
    // Returns a new ClockComponent on each call rather than the value of clockProvider.
    return new ClockComponent(component);
  }

  @Override
  public final RequestBuilder createExtraRequestBuilder() {
    return new RequestBuilder(component, 1);
  }

  @Override
  public final ReportBuilder createReportBuilder() {
    return new ReportBuilder(component);
  }

  @Override
  public final ViewBuilder createExtraViewBuilder() {
    return new ViewBuilder(component, 2);
  }

  @Override
  public final ServiceBuilder createExtraServiceBuilder() {
    return new ServiceBuilder(component, 1);
  }

  @Override
  public final IndexedHelper createSecondHelper() {
    return new IndexedHelper(component, 9);
  }

  @Override
  public final ScanService provideScanService() {
    // Reads through the MemoizingProvider wrapper around the scan factory, which was given this
    // component via appBridgeProvider.
    return scanProvider.get();
  }

  @Override
  public final PendingScans providePendingScans() {
    return pendingProvider.get();
  }

  @Override
  public final MediaStore provideMediaStore() {
    return mediaProvider.get();
  }

  @Override
  public final EventStream<EventItem> provideEventStream() {
    return eventStreamProvider.get();
  }

  /**
   * These static accessors return provider objects, not values, so a caller that calls get() goes
   * through the same provider this component uses, including any MemoizingProvider wrapper.
   */
  public static ValueProvider getExecutorProvider(AppComponent component) {
    return component.executorProvider;
  }

  public static ValueProvider getThreadProvider(AppComponent component) {
    return component.threadProvider;
  }

  public static ValueProvider getSchedulerProvider(AppComponent component) {
    return component.imageLoaderProvider;
  }

  public static ValueProvider getViewProvider(AppComponent component) {
    return component.utilsProvider;
  }

  public static ValueProvider getStateProvider(AppComponent component) {
    return component.stateProvider;
  }

  public static ValueProvider getSchedulerOne(AppComponent component) {
    return component.schedulerProvider;
  }

  public static ValueProvider getMessageProvider(AppComponent component) {
    return component.messageProvider;
  }

  public static ValueProvider getLoaderProvider(AppComponent component) {
    return component.httpClientProvider;
  }

  public static ValueProvider getPollerProvider(AppComponent component) {
    return component.theme_Provider;
  }

  public static ValueProvider getSettingsProvider(AppComponent component) {
    return component.settingsProvider;
  }

  public static ValueProvider getDispatcherProvider(AppComponent component) {
    return component.dispatcherProvider;
  }

  public static ValueProvider getContextProvider(AppComponent component) {
    return component.contextProvider;
  }

  public static ValueProvider getEventProvider(AppComponent component) {
    return component.appBridgeProvider;
  }

  public static ValueProvider getTaskProvider(AppComponent component) {
    return component.taskProvider;
  }

  public static ValueProvider getLocaleProvider(AppComponent component) {
    return component.bannerProvider;
  }

  public static ValueProvider getBaseUrlProvider(AppComponent component) {
    return component.baseUrlProvider;
  }

  public static ValueProvider getReporterProvider(AppComponent component) {
    return component.reporterProvider;
  }

  public static ValueProvider getBannerProvider(AppComponent component) {
    return component.policyProvider;
  }

  public static ValueProvider getSessionProvider(AppComponent component) {
    return component.preferencesProvider;
  }

  public static ValueProvider getClockProvider(AppComponent component) {
    return component.clockProvider;
  }

  public static ValueProvider getHandlerProvider(AppComponent component) {
    return component.handlerProvider;
  }

  public static ValueProvider getBindingProvider(AppComponent component) {
    return component.bindingProvider;
  }

  public static ValueProvider getReceiverProvider(AppComponent component) {
    return component.receiverProvider;
  }

  public static ValueProvider getFormatterProvider(AppComponent component) {
    return component.formatterProvider;
  }

  public static ValueProvider getPollerProvider2(AppComponent component) {
    return component.pollerProvider;
  }

  public static ValueProvider getRetryProvider(AppComponent component) {
    return component.eventStreamProvider;
  }

  public static ValueProvider getInterceptorProvider(AppComponent component) {
    return component.interceptorProvider;
  }

}
