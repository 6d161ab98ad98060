/*
 * Holds one of many small behaviours in a single class, chosen by the kind field that each
 * constructor sets, with the two untyped fields primary and secondary carrying that kind's
 * collaborators. Each interface method reads kind, casts primary and secondary to what the
 * matching constructor stored, and does that kind's work, such as forwarding ad load results to
 * listeners, building signal query replies, parsing and wrapping crypto keys, chaining messaging
 * tasks, or building readers and trackers. No field changes after construction, so the pairing
 * between constructor and method is the invariant. Calling a method on a holder built for another
 * kind fails with a ClassCastException at the first cast.
 */
package app.di;

import ads.AdLog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.ref.ReferenceQueue;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class DispatchHolder implements ResultCallback, tasks.TaskContinuation, DatabaseTask, mediation.LoadCallback, TrackerFactory, ReaderFactory, Action, EntryConsumer, Trigger {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;

    // Per-kind state; what these hold depends on kind.
    public Object primary;
    public Object secondary;

    /**
     * Builds holders that create their own state. Kind 9 starts with BigInteger.ONE and the string
     * "0". Kind 27 leaves both fields null. Kind 28 gets a ConcurrentHashMap with concurrency
     * level 10 and a ReferenceQueue. Every other kind gets a default ConcurrentHashMap and an
     * AtomicInteger starting at 0.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        if (kind != 9) {
            if (kind != 27) {
                if (kind != 28) {
                    primary = new ConcurrentHashMap<>();
                    secondary = new AtomicInteger(0);
                    return;
                }
                primary = new ConcurrentHashMap<>(16, 0.75F, 10);
                secondary = new ReferenceQueue<>();
                return;
            }
            return;
        }
        primary = BigInteger.ONE;
        secondary = "0";
    }

    /**
     * The null second argument selects the (TokenSplitter, byte[]) constructor, so the result is a
     * kind 23 holder whose secondary is the new splitter that tokenIterator reads.
     */
    public static DispatchHolder wrap(splitting.TokenMatcher delegate) {
        return new DispatchHolder(new TokenSplitter(delegate), null);
    }

    /**
     * For kind 1, primary is the TextView. While secondary is null, the classifier comes from the
     * view's TextClassificationManager, and NO_OP is the fallback when that service lookup returns
     * null.
     */
    public TextClassifier getTextClassifier() {
        if (secondary == null) {
            TextClassificationManager tcm = ((TextView) primary).getContext().getSystemService(TextClassificationManager.class);
            return tcm != null ? tcm.getTextClassifier() : TextClassifier.NO_OP;
        }
        return (TextClassifier) secondary;
    }

    /**
     * Kind 20: primary is the set of sources and secondary the executor. Each source is started
     * once, in set iteration order. When latency tracking is on, its start time is captured before
     * the listener is attached, so the recorded interval covers the whole wait. The list, together
     * with a CombinedResultTask built on the same list and o, is handed on with the executor from
     * secondary.
     */
    public PendingFuture combineFutures(Object o) {
        ArrayList list = new ArrayList<>(((Set) primary).size());
        for (SignalSource source : (Set<SignalSource>) primary) {
            PendingFuture future = source.produce();
            if ((Boolean) SignalFlags.latencyTracking.value()) {
                long start = runtime.Services.instance.clock.elapsedMillis();
                future.addListener(new LatencyRecorder(source, start), SharedExecutors.listenerExecutor);
            }
            list.add(future);
        }
        return com.google.android.gms.internal.ads.o1_2.B(list).d(new CombinedResultTask(list, o), (Executor) secondary);
    }

    /**
     * Returns a lazy iterable over this holder. No splitting happens until its iterator is asked
     * for, which leads back to tokenIterator.
     */
    public Iterable<String> tokenize(CharSequence sequence) {
        Objects.requireNonNull(sequence);
        return new TokenIterable(this, sequence);
    }

    /**
     * Kind 24. A parse failure becomes a GeneralSecurityException naming the key format class.
     * When that name is empty, the message is the fixed prefix alone. The outer catch passes it on
     * through rethrowUnchecked, so this checked exception escapes a method that declares none.
     */
    public ProtoMessage parseProto(ProtoBytes serialized) {
        try {
            try {
                return createFactory().parseKey(serialized);
            } catch (ProtoParseException parseException) {
                final String name = ((Class) ((KeyTypeHandler) primary).keyFactory().formatClass).getName();
                throw new GeneralSecurityException((name.length() != 0) ? "Failures parsing proto of type ".concat(name) : new String("Failures parsing proto of type "), parseException);
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Kind 23: pairs the splitter stored in secondary with this holder, so each iterator walks the
     * input lazily.
     */
    public Iterator<String> tokenIterator(CharSequence charSequence) {
        TokenSplitter lookupSplitter = (TokenSplitter) this.secondary;
        return new TokenIterator(lookupSplitter, this, charSequence);
    }

    /**
     * Kind 8 takes the default branch, and kind 7 handles native ads. A RemoteException from a
     * listener is only logged, so a wrapper is still returned to the caller.
     */
    @Override
    public final Object onAdResult(final Object o) {
        final int n = this.kind;
        switch (n) {
            default:
                final mediation.LoadedAd loadedAd = (mediation.LoadedAd) o;
                // A null ad is reported through onLoadFailed, and null is returned instead of a
                // callback wrapper.
                if (loadedAd == null) {
                    AdLog.error("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        ((AdLoadListener) this.primary).onLoadFailed("Adapter returned null.");
                        return null;
                    }
                    catch (RemoteException ex) {
                        AdLog.warn("", ex);
                        return null;
                    }
                }
                try {
                    ((AdLoadListener) this.primary).deliverAd(new LoadedAdWrapper(loadedAd));
                }
                catch (RemoteException ex2) {
                    AdLog.warn("", ex2);
                }
                return new AdCallbackWrapper((AdapterListener) this.secondary);
            case 7:
                final mediation.LoadedNativeAd nativeAd = (mediation.LoadedNativeAd) o;
                // The native ad is stored on the adapter wrapper before onAdLoaded fires, so it is
                // already in place when the listener is told.
                try {
                    ((MediationAdapterWrapper) this.secondary).loadedNativeAd = nativeAd;
                    ((AdapterListener) this.primary).onAdLoaded();
                }
                catch (RemoteException ex3) {
                    AdLog.warn("", ex3);
                }
                return new NativeAdCallbackWrapper((AdapterListener) this.primary);
        }
    }

    /**
     * Kind 7 logs the adapter class and error details, then notifies primary three times in a
     * fixed order: with the error parcel, with code and message, then with the code alone. A
     * RemoteException from any of these skips the calls after it. Every other kind sends only the
     * parcel to the AdLoadListener.
     */
    @Override
    public void onAdFailure(adsapi.AdFailure failure) {
        switch (kind) {
            case 7:
                try {
                    String canonicalName = ((MediationAdapterWrapper) secondary).adapter.getClass().getCanonicalName();
                    int code = failure.code;
                    String message = failure.message;
                    String domain = failure.domain;
                    // Only an initial capacity for the builder. StringBuilder grows past it, so
                    // this value affects allocation, not the text.
                    int capacity = String.valueOf(canonicalName).length() + 87 + String.valueOf(message).length()
                            + String.valueOf(domain).length();
                    AdLog.info(new StringBuilder(capacity).append(canonicalName)
                            .append("failed to loaded mediation ad: ErrorCode = ").append(code).append(". ErrorMessage = ")
                            .append(message).append(". ErrorDomain = ").append(domain).toString());
                    ((AdapterListener) primary).onAdFailedWithError(failure.toParcel());
                    ((AdapterListener) primary).onAdFailedWithCode(failure.code, failure.message);
                    ((AdapterListener) primary).onAdFailedToLoad(failure.code);
                } catch (RemoteException ex) {
                    AdLog.warn("", ex);
                }
                return;
            default:
                try {
                    ((AdLoadListener) primary).onLoadFailedWithError(failure.toParcel());
                } catch (RemoteException ex) {
                    AdLog.warn("", ex);
                }
                return;
        }
    }

    /**
     * Both branches wrap the message with code 0 and domain "undefined", then let onAdFailure
     * choose the listener calls by kind.
     */
    @Override
    public void onFailureMessage(String message) {
        switch (kind) {
            case 7:
                onAdFailure(new adsapi.AdFailure(0, message, "undefined"));
                return;
            default:
                onAdFailure(new adsapi.AdFailure(0, message, "undefined"));
                return;
        }
    }

    /**
     * Kind 24: parses the bytes to confirm they hold a valid key, then builds a record from the
     * handler's type URL, the re-serialized key and its material type. Re-serializing means the
     * stored value comes from the parsed message, not the input bytes. A parse failure is reported
     * as "Unexpected proto".
     */
    public final KeyRecord serializeKey(final ProtoBytes serialized) throws GeneralSecurityException {
        try {
            final ProtoMessage k = this.createFactory().parseKey(serialized);
            final KeyRecordBuilder q = KeyRecord.newBuilder();
            final String a = ((KeyTypeHandler) this.primary).keyTypeUrl();
            // The builder copies its instance before the first write if it is still shared. After
            // that needsCopy is false, so the later checks do nothing.
            if (q.needsCopy) {
                q.copyOnWrite();
                q.needsCopy = false;
            }
            KeyRecord.setTypeUrl((KeyRecord) q.instance, a);
            final ProtoBytes b = k.toBytes();
            if (q.needsCopy) {
                q.copyOnWrite();
                q.needsCopy = false;
            }
            KeyRecord.setValue((KeyRecord) q.instance, b);
            final int h = ((KeyTypeHandler) this.primary).keyMaterialType();
            if (q.needsCopy) {
                q.copyOnWrite();
                q.needsCopy = false;
            }
            KeyRecord.setMaterialType((KeyRecord) q.instance, h);
            return (KeyRecord) q.build();
        }
        catch (ProtoParseException parseException) {
            throw new GeneralSecurityException("Unexpected proto", parseException);
        }
    }

    /**
     * Kind 24. The constructor accepts Void as a primitive class, but here Void is rejected, so
     * such a holder can parse and serialize keys yet never create a primitive. The key is
     * validated before getPrimitive is called.
     */
    public Object createPrimitive(final ProtoMessage key) {
        try {
            if (Void.class.equals((Class) this.secondary)) {
                throw new GeneralSecurityException("Cannot create a primitive for Void");
            }
            ((KeyTypeHandler) this.primary).validateKey(key);
            return ((KeyTypeHandler) this.primary).getPrimitive(key, (Class) this.secondary);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a new wrapper around the handler's key factory on each call. parseProto and
     * serializeKey both go through it.
     */
    public SharedDelegate createFactory() {
        return new SharedDelegate(((KeyTypeHandler) this.primary).keyFactory());
    }

    /**
     * Kind 18: runs the statement held in secondary on the database passed in, and always returns
     * null.
     */
    @Override
    public Object runInDatabase(Object o) {
        String statement = (String) this.secondary;
        DatabaseStore.execute((SQLiteDatabase) o, statement);
        return null;
    }

    /**
     * Routes a success result by kind. Kind 4 answers a signal request, 13 sends a ping, 14 closes
     * the load and forwards, 17 registers a message handler, and the default (kind 21) reports the
     * pending request as succeeded.
     */
    @Override
    public void dispatch(Object o) {
        switch (kind) {
            case 4:
                {
                    signals.QueryInfo queryInfo = (signals.QueryInfo) o;
                    FlagKey<Boolean> generationFlag = Flags.queryInfoGeneration;
                    FlagProvider provider = FlagProvider.instance;
                    // When query-info generation is switched off, the caller only gets an error. A
                    // RemoteException from that call is logged with its text appended.
                    if (!provider.values.get(generationFlag).booleanValue()) {
                        try {
                            ((SignalCallback) primary).onError("QueryInfo generation has been disabled.");
                        } catch (RemoteException ex) {
                            String value = String.valueOf(ex);
                            int length = value.length();
                            AdLog.verbose(new StringBuilder(length + 39)
                                    .append("QueryInfo generation has been disabled.").append(value).toString());
                        }
                    } else {
                        try {
                            // A null result still counts as success with all-null data, logged
                            // with request id "-1".
                            if (queryInfo == null) {
                                ((SignalCallback) primary).onSuccess(null, null, null);
                                signals.SignalGenerator.logEvent((signals.SignalGenerator) secondary, "sgs", "rid", "-1");
                            } else {
                                JSONObject jsonObject;
                                try {
                                    jsonObject = new JSONObject(queryInfo.requestJson);
                                } catch (JSONException ex) {
                                    AdLog.error("Failed to create JSON object from the request string.");
                                    SignalCallback callback = (SignalCallback) primary;
                                    String value = String.valueOf(ex);
                                    int capacity = value.length() + 33;
                                    callback.onError(new StringBuilder(capacity).append("Internal error for request JSON: ").append(value)
                                            .toString());
                                    signals.SignalGenerator.logEvent((signals.SignalGenerator) secondary, "sgf", "sgf_reason", "request_invalid");
                                    return;
                                }
                                // A missing request_id falls back to "", so the TextUtils.isEmpty
                                // test treats absent and empty ids alike and both are logged as
                                // rid_missing.
                                String optString = jsonObject.optString("request_id", "");
                                if (TextUtils.isEmpty(optString)) {
                                    AdLog.error("The request ID is empty in request JSON.");
                                    ((SignalCallback) primary).onError("Internal error: request ID is empty in request JSON.");
                                    signals.SignalGenerator.logEvent((signals.SignalGenerator) secondary, "sgf", "sgf_reason", "rid_missing");
                                } else {
                                    FlagKey<Boolean> cacheFlag = Flags.requestCaching;
                                    // The request JSON is cached under its id, with the current
                                    // time, before the caller gets success. The cache is locked so
                                    // the put and the trim happen together.
                                    if (provider.values.get(cacheFlag).booleanValue()) {
                                        signals.RequestCache cache = ((signals.SignalGenerator) secondary).requestCache;
                                        String requestJson = queryInfo.requestJson;
                                        synchronized (cache) {
                                            cache.entries.put(optString, new Pair<>(runtime.Services.instance.clock.currentMillis(), requestJson));
                                            cache.trim();
                                        }
                                    }
                                    ((SignalCallback) primary).onSuccess(queryInfo.data, queryInfo.requestJson, queryInfo.extras);
                                    signals.SignalGenerator.logEvent((signals.SignalGenerator) secondary, "sgs", "rid", optString);
                                }
                            }
                        } catch (RemoteException ex) {
                            AdLog.warn("", ex);
                        }
                    }
                    return;
                }
            case 13:
                {
                    String value = (String) o;
                    EventReporter reporter = (EventReporter) secondary;
                    PingSender sender = reporter.sender;
                    UrlBuilder urlBuilder = reporter.urlBuilder;
                    AdRequestInfo requestInfo = reporter.requestInfo;
                    AdResponse response = reporter.response;
                    sender.send(urlBuilder.build(requestInfo, response, false, (String) primary, value, response.urls));
                    return;
                }
            case 14:
                {
                    AdResult result = (AdResult) o;
                    LoadCoordinator.finishLoad((LoadCoordinator) secondary);
                    ((ResultCallback) primary).dispatch(result);
                    return;
                }
            case 17:
                ((WebViewHost) o).registerHandler((String) primary, (MessageHandler) secondary);
                return;
            default:
                ((ListenerRegistry) ((runtime.RequestHolder) secondary).registry).listeners.onSuccess((PendingRequest) primary);
                return;
        }
    }

    /**
     * Failure counterpart of dispatch, with the same kinds. Kind 17 ignores failures.
     */
    @Override
    public void onFailure2(final Throwable t) {
        switch (kind) {
            case 4:
                {
                    // Kind 4 reports the throwable, logs its message as the failure reason, and
                    // sends "Internal error. " plus the message. A null message becomes the text
                    // "null" through String.valueOf.
                    final String message = t.getMessage();
                    AppState appState = runtime.Services.instance.appState;
                    CrashReporter.forApp(appState.context, appState.versionInfo).report(t, "SignalGeneratorImpl.generateSignals");
                    signals.SignalGenerator.logEvent((signals.SignalGenerator) secondary, "sgf", "sgf_reason", message);
                    try {
                        final SignalCallback callback = (SignalCallback) primary;
                        final String value = String.valueOf(message);
                        callback.onError(value.length() != 0 ? "Internal error. ".concat(value) : new String("Internal error. "));
                    } catch (RemoteException ex) {
                        AdLog.warn("", ex);
                    }
                    return;
                }
            case 13:
                {
                    final EventReporter reporter = (EventReporter) secondary;
                    final PingSender sender = reporter.sender;
                    final UrlBuilder urlBuilder = reporter.urlBuilder;
                    final AdRequestInfo requestInfo = reporter.requestInfo;
                    final AdResponse response = reporter.response;
                    // Same ping as in dispatch for kind 13, but with no value, which marks the
                    // failure case.
                    sender.send(urlBuilder.build(requestInfo, response, false, (String) primary, null, response.urls));
                    return;
                }
            case 14:
                // The coordinator is finished before the wrapped callback hears about the failure,
                // the same order as in dispatch.
                LoadCoordinator.finishLoad((LoadCoordinator) secondary);
                ((ResultCallback) primary).onFailure2(t);
                return;
            case 17:
                return;
            default:
                ((ListenerRegistry) ((runtime.RequestHolder) secondary).registry).listeners.onFailure((PendingRequest) primary, t);
                return;
        }
    }

    @Override
    public Object handleResult(final tasks.TaskHandle task) {
        final messaging.MessengerClient client = (messaging.MessengerClient) this.primary;
        final Bundle s = (Bundle) this.secondary;
        Objects.requireNonNull(client);
        if (!task.isSuccessful()) {
            return task;
        }
        final Bundle bundle = (Bundle) task.getResult();
        tasks.TaskHandle next;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            final tasks.TaskHandle<Bundle> sent = client.send(s);
            // Runnable::run executes the continuation on whichever thread completes the send, with
            // no hand-off.
            final Executor executor = Runnable::run;
            final tasks.ResultTransform transform = messaging.MessagingDefaults.resultTransform;
            final tasks.DeferredTask deferred = (tasks.DeferredTask) sent;
            Objects.requireNonNull(deferred);
            final tasks.DeferredTask continued = new tasks.DeferredTask<>();
            final tasks.ListenerQueue queue = deferred.listeners;
            final int token = tasks.TaskStatics.token;
            queue.enqueue(new tasks.ContinuationListener<>(executor, transform, continued));
            // Enqueuing alone does not fire on a task that has already finished. This call makes
            // the new listener run right away in that case.
            deferred.notifyIfComplete();
            next = continued;
        }
        else {
            next = task;
        }
        return next;
    }

    /**
     * Kind 11 wraps a fresh reader from the secondary factory in a CachingReader. The default
     * (kind 12) puts a reader over the stored bytes in front of a fresh reader from the primary
     * factory. The byte length is passed so the combined reader knows where the array part ends.
     */
    @Override
    public ReaderFactory.DataReader createReader() {
        switch (kind) {
            case 11:
                {
                    ReaderConfig config = (ReaderConfig) primary;
                    ReaderFactory factory = (ReaderFactory) secondary;
                    return new CachingReader(config.base, factory.createReader(), config.primaryOption, config.secondaryOption, config, new ReaderListener(config));
                }
            default:
                {
                    ReaderFactory factory = (ReaderFactory) primary;
                    byte[] bytes = (byte[]) secondary;
                    int defaultValue = ReaderDefaults.value;
                    ReaderFactory.DataReader reader = factory.createReader();
                    ByteArrayReader arrayReader = new ByteArrayReader(bytes);
                    return new CombinedReader(arrayReader, bytes.length, reader);
                }
        }
    }

    /**
     * Writes primary as the key and secondary as the value into the writer passed in.
     */
    @Override
    public void writeEntry(final Object o) {
        ((KeyValueWriter) o).put((String) this.primary, (String) this.secondary);
    }

    public DispatchHolder(signals.SignalGenerator generator, SignalCallback callback) {
        kind = 4;
        secondary = generator;
        primary = callback;
    }

    /**
     * Kind 10: each call asks the stored factory for a new inner tracker and wraps it with the
     * config's options.
     */
    @Override
    public Tracker createTracker() {
        TrackerConfig config = (TrackerConfig) this.primary;
        TrackerFactory factory = (TrackerFactory) this.secondary;
        return new AdTracker(config.base, factory.createTracker(), config.primaryOption, config.secondaryOption, config, new SharedDelegate(config));
    }

    /**
     * Kind 26 keeps the application context rather than the context passed in. this is handed to
     * HandlerBridge while still under construction, after kind and primary are already set.
     */
    public DispatchHolder(Context context, Handler handler, StateListener listener) {
        kind = 26;
        primary = context.getApplicationContext();
        secondary = new HandlerBridge(this, handler, listener);
    }

    /**
     * Kind 6 marks the engine holder's state as 1 and releases the new engine while holding the
     * holder's lock, so no other code holding that lock runs between those two steps. The default
     * (kind 19) submits the stored request to the connected service.
     */
    @Override
    public void invoke() {
        switch (kind) {
            case 6:
                synchronized (((EngineHolder) secondary).lock) {
                    ((EngineHolder) secondary).state = 1;
                    AdLog.debug("Failed loading new engine. Marking new engine destroyable.");
                    ((JsEngine) primary).release();
                    return;
                }
            default:
                {
                    ServiceConnectionHolder holder = (ServiceConnectionHolder) primary;
                    ServiceRequest request = (ServiceRequest) secondary;
                    ((RemoteService) holder.service).submit(request);
                    return;
                }
        }
    }

    public DispatchHolder(AppMeasurementDynamiteService service, measurement.ServiceProxy proxy) {
        kind = 29;
        secondary = service;
        primary = proxy;
    }

    public DispatchHolder(messaging.MessengerClient client, Bundle bundle) {
        kind = 5;
        primary = client;
        secondary = bundle;
    }

    public DispatchHolder(String name, MessageHandler handler) {
        kind = 17;
        primary = name;
        secondary = handler;
    }

    public DispatchHolder(Executor executor, Set sources) {
        kind = 20;
        secondary = executor;
        primary = sources;
    }

    public DispatchHolder(Executor executor, TaskSource source) {
        kind = 16;
        primary = executor;
        secondary = source;
    }

    public DispatchHolder(runtime.RequestHolder holder, PendingRequest request) {
        kind = 21;
        secondary = holder;
        primary = request;
    }

    /**
     * Kind 24. Fails at construction unless the handler lists the primitive class as supported or
     * the class is Void. The handler's toString and the class name go into the message.
     */
    public DispatchHolder(KeyTypeHandler handler, Class primitiveClass) {
        kind = 24;
        if (!handler.supportedPrimitives().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s",
                    handler.toString(), primitiveClass.getName()));
        }
        primary = handler;
        secondary = primitiveClass;
    }

    /**
     * Kind 12: createReader serves these bytes first.
     */
    public DispatchHolder(ReaderFactory factory, byte[] bytes) {
        kind = 12;
        primary = factory;
        secondary = bytes;
    }

    public DispatchHolder(EngineHolder holder, JsEngine engine) {
        kind = 6;
        secondary = holder;
        primary = engine;
    }

    public DispatchHolder(MediationAdapterWrapper wrapper, AdapterListener listener) {
        kind = 7;
        secondary = wrapper;
        primary = listener;
    }

    public DispatchHolder(AdLoadListener loadListener, AdapterListener listener) {
        kind = 8;
        primary = loadListener;
        secondary = listener;
    }

    public DispatchHolder(TrackerConfig config, TrackerFactory factory) {
        kind = 10;
        primary = config;
        secondary = factory;
    }

    public DispatchHolder(ReaderConfig config, ReaderFactory factory) {
        kind = 11;
        primary = config;
        secondary = factory;
    }

    public DispatchHolder(EventReporter reporter, String value) {
        kind = 13;
        secondary = reporter;
        primary = value;
    }

    public DispatchHolder(LoadCoordinator coordinator, ResultCallback callback) {
        kind = 14;
        secondary = coordinator;
        primary = callback;
    }

    public DispatchHolder(ScreenHost host, HostOptions options) {
        kind = 0;
        primary = host;
        secondary = options;
    }

    public DispatchHolder(DatabaseStore store, String statement) {
        kind = 18;
        primary = store;
        secondary = statement;
    }

    public DispatchHolder(ServiceConnectionHolder holder, ServiceRequest request) {
        kind = 19;
        primary = holder;
        secondary = request;
    }

    public DispatchHolder(LazyProvider provider) {
        kind = 22;
        secondary = provider;
    }

    /**
     * Kind 23. The splitter goes in secondary for tokenIterator, with the shared default trimmer
     * in primary.
     */
    public DispatchHolder(TokenSplitter splitter, byte[] bs) {
        kind = 23;
        DefaultTrimmer trimmer = DefaultTrimmer.INSTANCE;
        secondary = splitter;
        primary = trimmer;
    }

    /**
     * Kind 25 for input: secondary stays null, and the output constructor below is the mirror case
     * with primary null.
     */
    public DispatchHolder(InputSupplier input) {
        kind = 25;
        primary = input;
        secondary = null;
    }

    public DispatchHolder(OutputSupplier output) {
        kind = 25;
        primary = null;
        secondary = output;
    }

    public DispatchHolder(common.Connection connection, common.ConnectionCallback callback) {
        kind = 2;
        primary = connection;
        secondary = callback;
    }

    /**
     * Kind 1: secondary stays null, so getTextClassifier asks the system for a classifier.
     */
    public DispatchHolder(TextView textView) {
        kind = 1;
        primary = textView;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any Throwable, checked ones included, is
        // thrown as is. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...), although the method never returns normally.
        throw (T) thrown;
    }
}
