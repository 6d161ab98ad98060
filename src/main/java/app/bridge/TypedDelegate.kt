/*
 * Packs many unrelated callback roles into one class. Each constructor stores an integer kind and
 * up to two objects in first and second, and whichever interface method the caller invokes casts
 * those slots to the types it expects. Some methods switch on kind to choose between two
 * behaviours (onAdLoaded, onFailure, get, onResult, onError, toString). Most others assume one
 * specific constructor filled the slots and throw on the cast otherwise. Every ViewabilitySdk
 * method forwards to selectImplementation, which reads a flag on each call to pick first or
 * second; the only locking is in accept, on the EngineManager's lock.
 */
package app.bridge

import android.content.ComponentName
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Base64OutputStream
import android.util.Log
import android.view.View
import android.webkit.WebView

import ads.AdLog

import com.google.ads.mediation.customevent.CustomEventAdapter
import com.google.android.gms.internal.ads.o1_2
import com.google.android.gms.internal.ads.s_2
import com.google.android.gms.internal.ads.t_2
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.Store

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

import org.json.JSONException
import org.json.JSONObject

import ads.Action
import ads.AdComponent
import ads.AdConfig
import ads.AdExecutors
import ads.AdFlags
import app.di.AdWebView
import ads.AdapterChainResult
import ads.AdapterException
import ads.AdapterHolder
import ads.AdapterListener
import ads.AdapterResult
import ads.AdapterWrapper
import ads.AppEvent
import ads.AppEventListener
import ads.BannerAdCallback
import ads.ChainCompletion
import ads.ClickListener
import ads.ComponentBuilder
import ads.ComponentCallback
import ads.ComponentFactory
import ads.ComposedComponent
import ads.Delivery
import ads.DeliveryTarget
import ads.DeliveryTask
import ads.EngineCallback
import ads.EngineManager
import ads.EventDispatch
import ads.EventHub
import ads.EventReceiver
import ads.EventTarget
import ads.FailureForwarder
import ads.Flag
import ads.FlagRegistry
import ads.FutureListener
import ads.ImpressionListener
import ads.InterstitialLoader
import ads.InterstitialShower
import app.di.JsEngine
import ads.JsEventSink
import ads.ListenerOwner
import ads.ListenerPair
import ads.ListenerSource
import ads.ListeningExecutor
import ads.LoadedAdCallback
import ads.MediationChain
import ads.NoResultTask
import ads.OutputSink
import ads.ParsableBytes
import ads.PendingResult
import ads.ProgramMapReader
import ads.RenderCallback
import ads.RequestInfo
import ads.ResponseInfo
import ads.ResultSink
import ads.SectionAssembler
import ads.SectionConsumer
import ads.ShowException
import ads.ShowTarget
import ads.TextSource
import ads.TimeAdjuster
import ads.TrackIds
import ads.TsStreamReader
import ads.ViewabilitySdk

import assets.ContextProvider
import assets.Operation
import assets.PackManager
import assets.PackStatus
import assets.SessionTracker
import bits.BitReader
import components.Components
import database.Ref
import errors.LoadError
import events.CustomEventListener
import flow.MutableState
import flow.States
import futures.ListenerRunnable
import futures.NextStep
import inject.Provider
import ipc.BinderMessenger
import links.LinkHandler
import mediation.AdLoadCallback
import mediation.BannerAd
import naming.KeyNames
import snapshot.IndexedTree
import store.EventDatabase
import strings.Builders
import tasks.SuccessListener
import tokens.TokenResult
import transport.SendContext
import tuples.Tuple
import util.AdUtils
import wrap.ValueWrapper
import wrap.Wrapper

/**
 * Shared implementation of many small callbacks; [kind] selects the behaviour and
 * [first] / [second] hold the two objects that behaviour works on.
 */
class TypedDelegate<T> : LinkHandler, EventDatabase.Query, EventDispatch, Action, AdLoadCallback, EngineCallback,
    ComponentFactory, FutureListener, ViewabilitySdk, InterstitialShower, SectionConsumer, ResultSink, Operation,
    Provider, SuccessListener {
    /**
     * Only the methods that branch on it read this value. Each typed constructor writes a fixed
     * value, and those methods compare against the same values, for example 10 for the
     * AdapterHolder/AdapterListener pair and 15 for the MediationChain pair.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Which object lands here depends on the constructor. Several constructors store their second
     * parameter here (engine, listener, target), so check the constructor before changing any cast
     * of first.
     */
    @JvmField
    var first: Any? = null
    /**
     * This is the counterpart of first. It holds the manager, holder, chain or hub in the
     * constructors that swap parameter order.
     */
    @JvmField
    var second: Any? = null

    /**
     * Sets up handle: the context and URL stored here go unchanged to AdUtils.openLink along with
     * the link handed to handle.
     */
    constructor(context: Context?, url: String?) {
        this.kind = 4
        this.first = context
        this.second = url
    }

    /**
     * Each ViewabilitySdk method asks selectImplementation at call time. If the flag changes
     * between startSession and finishSession, the two calls can reach different implementations.
     */
    override fun startSession(session: Wrapper?) {
        selectImplementation().startSession(session)
    }

    /**
     * Finds the context id through findContextId on the database passed in. It then probes for one
     * matching event row with a LIMIT 1 query on store.getDatabase().
     */
    override fun apply(value: Any?): Any? {
        val store = first as EventDatabase
        val transportContext = second as SendContext?
        val database = value as SQLiteDatabase?
        val contextId: Long? = store.findContextId(database, transportContext)
        // A missing context id counts as no events, so the method returns false without a query.
        // Otherwise moveToNext is true exactly when the query returned a row.
        return if (contextId == null) false
        else EventDatabase.withCursor(
            store.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(contextId.toString())),
            EventDatabase.Query { cursor -> (cursor as Cursor).moveToNext() }
        ) as Boolean
    }

    /**
     * Kind 26 returns true for a missing or unknown session, false for a session already in status
     * 6, and otherwise the negation of PackStatus.canMoveTo. Every other kind falls to the
     * provider branch.
     */
    override fun get(): Any? {
        when (kind) {
            26 -> {
                val tracker = first as SessionTracker
                val bundle = second as Bundle
                // Bundle.getInt yields 0 for an absent key. A bundle without session_id therefore
                // takes the same path as id 0 and returns true.
                val sessionId = bundle.getInt("session_id")
                if (sessionId != 0) {
                    val sessions = tracker.sessions
                    if (sessions.containsKey(sessionId)) {
                        val session = tracker.sessions[sessionId]!!
                        // A session in status 6 returns false before the bundle's new status is
                        // even read.
                        if (session.state.status == 6) {
                            return false
                        }
                        // The status key is scoped by the pack name taken from the same bundle.
                        // For example, if canMoveTo(current, new) is true the method returns
                        // false, and if it is false the method returns true.
                        val newStatus = bundle.getInt(KeyNames.scoped("status", SessionTracker.packNameOf(bundle)))
                        return !PackStatus.canMoveTo(session.state.status, newStatus)
                    }
                }
                return true
            }
            else -> {
                // Here first must be a Provider yielding a PackManager and second a
                // ContextProvider; the kind 27 constructor stores them in that order.
                val result = (first as Provider).get()
                val context = (second as ContextProvider).get()
                // The nullable cast lets a null provider result reach requireNonNull instead of
                // failing here.
                val packManager = result as PackManager?
                Components.setEnabled(
                    context.packageManager,
                    ComponentName(
                        context.packageName,
                        "com.google.android.play.core.assetpacks.AssetPackExtractionService"
                    ), 4
                )
                // Both setEnabled calls run on every get, before the null check. Component states
                // are therefore changed even when get then throws.
                Components.setEnabled(
                    context.packageManager,
                    ComponentName(
                        context.packageName,
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"
                    ), 1
                )
                // A null PackManager throws NullPointerException with this message, after the two
                // component updates above have already been made.
                Objects.requireNonNull(packManager, "Cannot return null from a non-@Nullable @Provides method")
                return packManager
            }
        }
    }

    override fun finishSession(session: Wrapper?) {
        selectImplementation().finishSession(session)
    }

    /**
     * Whatever is passed as ignoredUrl and ignoredType is discarded; an empty string and
     * "javascript" go to the implementation instead. The other createSession overloads make the
     * same substitution.
     */
    override fun createSession(
        name: String?, webView: WebView?, ignoredUrl: String?, ignoredType: String?, owner: String?,
        vendor: String?, creativeType: t_2?, impressionOwner: s_2?, extra: String?
    ): Wrapper? {
        return selectImplementation().createSession(
            name, webView, "", "javascript", owner, vendor, creativeType, impressionOwner, extra
        )
    }

    override fun onAdLoaded(ad: Any?): Any? {
        when (kind) {
            // Kind 10 stores the banner's view on the holder in second and then reports the load
            // to the listener in first. A RemoteException from the listener is only logged.
            10 -> {
                val bannerAd = ad as BannerAd?
                try {
                    (second as AdapterHolder).adView = bannerAd!!.view
                    (first as AdapterListener).onAdLoaded()
                } catch (e: RemoteException) {
                    AdLog.warn("", e)
                }
                // The returned callback wraps the same listener whether or not onAdLoaded above
                // succeeded.
                return LoadedAdCallback(first as AdapterListener?)
            }
            else -> {
                // Every kind except 10 treats first as a RenderCallback and second as an
                // AdapterListener, which matches the kind 11 constructor.
                val bannerAd = ad as BannerAd?
                var callback: BannerAdCallback? = null
                // A null ad reports a render failure and returns a null callback, so no
                // BannerAdCallback is created.
                if (bannerAd == null) {
                    AdLog.error("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    try {
                        (first as RenderCallback).onRenderFailed("Adapter returned null.")
                    } catch (e: RemoteException) {
                        AdLog.warn("", e)
                    }
                } else {
                    try {
                        val renderCallback = first as RenderCallback
                        val view: View? = bannerAd.view
                        // The view, which may be null, is wrapped in a ValueWrapper before it
                        // crosses to the render callback.
                        renderCallback.onRendered(ValueWrapper(view))
                    } catch (e: RemoteException) {
                        AdLog.warn("", e)
                    }
                    callback = BannerAdCallback(second as AdapterListener?)
                }
                return callback
            }
        }
    }

    override fun registerView(session: Wrapper?, view: View?) {
        selectImplementation().registerView(session, view)
    }

    override fun handle(url: String?) {
        AdUtils.openLink(first as Context?, second as String?, url)
    }

    override fun addObstruction(session: Wrapper?, view: View?) {
        selectImplementation().addObstruction(session, view)
    }

    // Reads the program association table and registers a reader for every program map PID.
    override fun consume(data: ParsableBytes) {
        // In MPEG transport streams, table id 0 marks a program association section; a section
        // with any other id is ignored.
        if (data.readUnsignedByte() != 0) {
            return
        }
        // Parsing continues only when the top bit of this byte, the section syntax indicator, is
        // set.
        if ((data.readUnsignedByte() and 0x80) == 0) {
            return
        }
        // Skips the rest of the fixed header so that 4-byte program entries remain. With 12 bytes
        // left, programCount is 3.
        data.skipBytes(6)
        val programCount = data.bytesLeft() / 4
        // After the loop, the reader registered for PID 0 is removed from payloadReaders.
        for (i in 0 until programCount) {
            // data.readBits feeds the entry into the shared BitReader in first, which was built
            // over a 4-byte array in the kind 23 constructor. The 16-bit program number follows,
            // then 3 reserved bits.
            data.readBits(first as BitReader, 4)
            val programNumber = (first as BitReader).readBits(16)
            (first as BitReader).skipBits(3)
            // Program number 0 is skipped rather than registered as a program map PID.
            if (programNumber == 0) {
                (first as BitReader).skipBits(13)
            } else {
                val pid = (first as BitReader).readBits(13)
                // A reader is added only when none exists for the PID. A repeated PID therefore
                // neither replaces the existing reader nor increments remainingPmts twice.
                if ((second as TsStreamReader).payloadReaders.get(pid) == null) {
                    val reader = second as TsStreamReader
                    reader.payloadReaders.put(pid, SectionAssembler(ProgramMapReader(reader, pid)))
                    (second as TsStreamReader).remainingPmts++
                }
            }
        }
        (second as TsStreamReader).payloadReaders.remove(0)
    }

    override fun createSession(
        name: String?, webView: WebView?, ignoredUrl: String?, ignoredType: String?, owner: String?
    ): Wrapper? {
        return selectImplementation().createSession(name, webView, "", "javascript", owner)
    }

    /**
     * Immersive mode is set on the AdapterWrapper before the version check. The check compares the
     * config's clientVersion with the minContextShowVersion flag to pick which showInterstitial
     * overload to call.
     */
    @Throws(ShowException::class)
    override fun show(immersive: Boolean, context: Context?, target: ShowTarget?) {
        val loader = first as InterstitialLoader
        val result = second as AdapterResult
        try {
            (result.adapter as AdapterWrapper).setImmersiveMode(immersive)
            val clientVersion = (loader.config as AdConfig).clientVersion
            val minVersion: Flag<Int> = AdFlags.minContextShowVersion
            // Below the flag value, showInterstitial takes no arguments; at or above it, the
            // context is passed in a ValueWrapper. For example, clientVersion 5 against a flag of
            // 6 uses the no-argument call.
            if (clientVersion < FlagRegistry.instance.store.get(minVersion)) {
                val wrapper = result.adapter as AdapterWrapper
                try {
                    wrapper.adapter.showInterstitial()
                } catch (e: Throwable) {
                    // Any Throwable from the adapter becomes an AdapterException. The outer catch
                    // then rethrows it as a ShowException that carries the adapter's original
                    // cause.
                    throw AdapterException(e)
                }
            } else {
                val wrapper = result.adapter as AdapterWrapper
                try {
                    wrapper.adapter.showInterstitial(ValueWrapper(context))
                } catch (e: Throwable) {
                    throw AdapterException(e)
                }
            }
        } catch (e: AdapterException) {
            AdLog.warn("Cannot show interstitial.")
            throw ShowException(e.cause)
        }
    }

    override fun createSession(
        name: String?, webView: WebView?, ignoredUrl: String?, ignoredType: String?, owner: String?,
        vendor: String?
    ): Wrapper? {
        return selectImplementation().createSession(name, webView, "", "javascript", owner, vendor)
    }

    override fun onFailure(error: LoadError) {
        when (kind) {
            10 -> {
                try {
                    // Kind 10 logs the adapter's class name with the error, then notifies the
                    // listener three times: details, then code with message, then code. A
                    // RemoteException at any step skips the remaining calls.
                    val adapterName: String? = (second as AdapterHolder).adapter.javaClass.canonicalName
                    val code = error.code
                    val message: String? = error.message
                    val domain: String? = error.domain
                    // The capacity only sizes the builder's first allocation. It adds a fixed 87
                    // to the lengths of the three variable strings, and a null one counts as the
                    // four characters of "null".
                    val capacity = adapterName.toString().length + 87 + message.toString().length +
                            domain.toString().length
                    AdLog.info(
                        StringBuilder(capacity).append(adapterName)
                            .append("failed to loaded mediation ad: ErrorCode = ").append(code)
                            .append(". ErrorMessage = ")
                            .append(message).append(". ErrorDomain = ").append(domain).toString()
                    )
                    (first as AdapterListener).onAdFailedWithError(error.toDetails())
                    (first as AdapterListener).onAdFailedWithMessage(error.code, error.message)
                    (first as AdapterListener).onAdFailed(error.code)
                } catch (e: RemoteException) {
                    AdLog.warn("", e)
                }
                return
            }
            else -> {
                // Every other kind forwards only the error details to the RenderCallback in first.
                try {
                    (first as RenderCallback).onRenderError(error.toDetails())
                } catch (e: RemoteException) {
                    AdLog.warn("", e)
                }
                return
            }
        }
    }

    override fun initialize(context: Context?): Boolean {
        return selectImplementation().initialize(context)
    }

    override fun onFailure(message: String?) {
        when (kind) {
            10 -> {
                // Both branches do the same thing: wrap the message in a LoadError with code 0 and
                // domain "undefined" and pass it to the LoadError overload, which then branches on
                // kind.
                onFailure(LoadError(0, message, "undefined"))
                return
            }
            else -> {
                onFailure(LoadError(0, message, "undefined"))
                return
            }
        }
    }

    override fun createSession(
        name: String?, webView: WebView?, ignoredUrl: String?, ignoredType: String?, owner: String?,
        creativeType: t_2?, impressionOwner: s_2?, extra: String?
    ): Wrapper? {
        return selectImplementation().createSession(
            name, webView, "", "javascript", owner, creativeType, impressionOwner, extra
        )
    }

    /**
     * After this call, any method that casts a slot to a non-null type throws. Only the nullable
     * casts, such as the sink in dispatchError, tolerate the cleared slots.
     */
    fun clear() {
        first = null
        second = null
    }

    override fun getVersion(context: Context?): String? {
        return selectImplementation().getVersion(context)
    }

    override fun dispatch(receiver: EventReceiver) {
        // Passes the name and bundle stored by the kind 13 constructor to the receiver, with "am"
        // as the first argument.
        receiver.onEvent("am", first as String?, second as Bundle?)
    }

    fun emit(data: T) {
        @Suppress("UNCHECKED_CAST")
        val state = first as MutableState<Any?>
        // Replaces the Tuple with one whose counter is one higher and whose payload is data.
        // Starting from Int.MIN_VALUE, the first emit stores Int.MIN_VALUE + 1, and Int arithmetic
        // wraps past Int.MAX_VALUE.
        state.value = Tuple(((state.value as Tuple<*, *>).first as Number).toInt() + 1, data)
    }

    override fun accept(value: Any?) {
        // Under the manager's lock, this resets loadState to 0 and installs the engine held in
        // first.
        synchronized((second as EngineManager).lock) {
            val manager = second as EngineManager
            manager.loadState = 0
            // The engines are compared by identity. Installing the same instance again marks
            // nothing, while a different previous engine is marked destroyable before it is
            // replaced.
            if (manager.engine != null && (first as JsEngine?) !== manager.engine) {
                AdLog.debug("New JS engine is loaded, marking previous one as destroyable.")
                (second as EngineManager).engine.markDestroyable()
            }
            (second as EngineManager).engine = first as JsEngine?
        }
    }

    override fun onResult(value: Any?) {
        // Kind 15 runs the adapter steps as a chain of futures. Every other kind hands the stored
        // response and request to the AdWebView passed as value.
        when (kind) {
            15 -> {
                val result = value as AdapterChainResult
                val chain = second as MediationChain
                val adapters = result.adapters
                val listener = first as FutureListener?
                if (adapters != null && !adapters.isEmpty()) {
                    // Starts from o1_2.b(null). For each step, in list order, it wraps the current
                    // future with a FailureForwarder for Throwable and a NextStep, all on
                    // chain.executor.
                    var future: PendingResult = o1_2.b(null)
                    @Suppress("UNCHECKED_CAST")
                    for (step in adapters as List<PendingResult>) {
                        future = o1_2.y(
                            o1_2.u(future, Throwable::class.java, FailureForwarder(listener), chain.executor),
                            NextStep(chain, listener, step), chain.executor
                        )
                    }
                    // ChainCompletion is attached only to the last future built by the loop, and
                    // it runs on the same executor.
                    val completion = ChainCompletion(chain, listener)
                    val executor: Executor = chain.executor
                    future.addListener(ListenerRunnable(future, completion), executor)
                } else {
                    // A null or empty adapter list skips the chain entirely and runs NoResultTask
                    // on the chain's executor.
                    chain.executor.execute(NoResultTask(listener))
                }
                return
            }
            else -> {
                (value as AdWebView).onResponse(first as ResponseInfo?, second as RequestInfo?)
                return
            }
        }
    }

    /**
     * The preferFirstSdk flag is read on every call and never cached. True selects first and false
     * selects second, the order in which the kind 19 constructor stores them.
     */
    fun selectImplementation(): ViewabilitySdk {
        val flag = AdFlags.preferFirstSdk
        return (if (FlagRegistry.instance.store.get(flag) as Boolean) first else second) as ViewabilitySdk
    }

    /**
     * Returns a one-element immutable set that pairs the source with the shared background
     * executor.
     */
    fun impressionListeners(source: ListenerSource): Set<ListenerPair<ImpressionListener>> {
        val executor: ListeningExecutor = AdExecutors.background
        return Collections.singleton(ListenerPair<ImpressionListener>(source, executor))
    }

    /**
     * Posts a DeliveryTask for this object and the delivery to the Handler in first, so the task
     * runs on that handler's thread; the kind 6 constructor supplies the Handler.
     */
    fun deliver(delivery: Delivery?) {
        (first as Handler).post(DeliveryTask(this, delivery, 1))
    }

    /**
     * Same shape as impressionListeners, typed for ClickListener.
     */
    fun clickListeners(source: ListenerSource): Set<ListenerPair<ClickListener>> {
        val executor: ListeningExecutor = AdExecutors.background
        return Collections.singleton(ListenerPair<ClickListener>(source, executor))
    }

    fun dispatchError(message: String?) {
        try {
            // JSONObject.put with a null value drops that key, so a null message or action leaves
            // it out of the event.
            val event = JSONObject().put("message", message).put("action", second as String?)
            val sink: JsEventSink? = first as AdWebView?
            if (sink != null) {
                sink.sendEvent("onError", event)
            }
        } catch (e: JSONException) {
            AdLog.warn("Error occurred while dispatching error event.", e)
        }
    }

    fun dispatchSizeChanged(x: Int, y: Int, width: Int, height: Int) {
        try {
            // The event carries the four values under fixed key names. JSONException is only
            // logged, and the event is then not sent.
            val event = JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
            (first as AdWebView).sendEvent("onSizeChanged", event)
        } catch (e: JSONException) {
            AdLog.warn("Error occurred while dispatching size change.", e)
        }
    }

    override fun toString(): String {
        when (kind) {
            // Closing the Base64 stream first flushes its pending output into the byte stream, so
            // the text read afterwards is complete.
            7 -> {
                try {
                    (second as Base64OutputStream).close()
                } catch (e: IOException) {
                    AdLog.warn("HashManager: Unable to convert to Base64.", e)
                }
                // The finally block clears both slots, so kind 7 formatting works once per
                // instance. An IOException yields an empty string and still clears both slots.
                try {
                    (first as ByteArrayOutputStream).close()
                    return (first as ByteArrayOutputStream).toString()
                } catch (e: IOException) {
                    AdLog.warn("HashManager: Unable to convert to Base64.", e)
                    return ""
                } finally {
                    first = null
                    second = null
                }
            }
            // Kind 8 returns the text read in its constructor, or "null" when that read failed.
            8 -> return (first as String?).toString()
            // Kind 28 combines the key from the Ref in second with the value the IndexedTree's
            // node returns for true.
            28 -> return Builders.start("DataSnapshot { key = ").append((second as Ref).getKey())
                .append(", value = ")
                .append((first as IndexedTree).node.getValue(true)).append(" }").toString()
            else -> return super.toString()
        }
    }

    override fun onError(error: Throwable?) {
        when (kind) {
            // Kind 15 reports the error to the listener before finishing the chain. Every other
            // kind ignores errors.
            15 -> {
                (first as FutureListener).onError(error)
                MediationChain.finish(second as MediationChain?)
                return
            }
            else -> return
        }
    }

    fun dispatchStateChanged(state: String?) {
        try {
            // The state string is sent as-is under "state"; a null state leaves the key out.
            val event = JSONObject().put("state", state)
            (first as AdWebView).sendEvent("onStateChanged", event)
        } catch (e: JSONException) {
            AdLog.warn("Error occurred while dispatching state change.", e)
        }
    }

    fun dispatchScreenInfo(width: Int, height: Int, maxWidth: Int, maxHeight: Int, density: Float, rotation: Int) {
        try {
            // Density is widened to Double because JSONObject.put has no float overload.
            val event = JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxWidth)
                .put("maxSizeHeight", maxHeight).put("density", density.toDouble()).put("rotation", rotation)
            (first as AdWebView).sendEvent("onScreenInfoChanged", event)
        } catch (e: JSONException) {
            AdLog.warn("Error occurred while obtaining screen information.", e)
        }
    }

    /**
     * Combines the builder's parent, config and extras with the result of factory.create(), which
     * is called again on every create.
     */
    override fun create(): AdComponent {
        val builder = first as ComponentBuilder
        val factory = second as ComponentFactory
        return ComposedComponent(
            builder.parent, factory.create(), builder.config, builder.extras, builder,
            ComponentCallback(builder)
        )
    }

    constructor(handler: Handler, target: DeliveryTarget?) {
        this.kind = 6
        this.first = handler
        this.second = target
    }

    /**
     * The owner's listener is read at call time and must be an AppEventListener.
     */
    override fun perform() {
        val owner = first as ListenerOwner
        val event = second as AppEvent?
        (owner.listener as AppEventListener).onAppEvent(event)
    }

    constructor(adapter: CustomEventAdapter?, listener: CustomEventListener?) {
        this.kind = 1
        this.first = adapter
        this.second = listener
    }

    /**
     * Kind 29 serves onSuccess: the instance id whose listeners get notified, and the previously
     * stored token to compare against.
     */
    constructor(instanceId: FirebaseInstanceId?, token: Store.Token?) {
        this.kind = 29
        this.first = instanceId
        this.second = token
    }

    /**
     * Kind 13 serves dispatch.
     */
    constructor(name: String?, params: Bundle?) {
        this.kind = 13
        this.first = name
        this.second = params
    }

    /**
     * Kind 26 serves the first branch of get.
     */
    constructor(tracker: SessionTracker?, bundle: Bundle?) {
        this.kind = 26
        this.first = tracker
        this.second = bundle
    }

    /**
     * Kind 27 reaches get's provider branch, which casts the second provider to ContextProvider.
     */
    constructor(packManagerProvider: Provider?, contextProvider: Provider?) {
        this.kind = 27
        this.first = packManagerProvider
        this.second = contextProvider
    }

    /**
     * The text is read eagerly. A RemoteException is logged and leaves first null, which toString
     * renders as "null".
     */
    constructor(source: TextSource) {
        this.kind = 8
        this.second = source
        var text: String?
        try {
            text = source.readText()
        } catch (e: RemoteException) {
            AdLog.warn("", e)
            text = null
        }
        this.first = text
    }

    /**
     * The engine goes into first and the manager into second, the reverse of parameter order, as
     * accept expects.
     */
    constructor(manager: EngineManager?, engine: JsEngine?) {
        this.kind = 9
        this.second = manager
        this.first = engine
    }

    /**
     * The listener goes into first and the holder into second, the reverse of parameter order; the
     * kind 10 branches of onAdLoaded and onFailure rely on this.
     */
    constructor(holder: AdapterHolder?, listener: AdapterListener?) {
        this.kind = 10
        this.second = holder
        this.first = listener
    }

    /**
     * Kind 11 serves the non-10 branches of onAdLoaded and onFailure.
     */
    constructor(callback: RenderCallback?, listener: AdapterListener?) {
        this.kind = 11
        this.first = callback
        this.second = listener
    }

    /**
     * Kind 19 supplies the two implementations that selectImplementation chooses between.
     */
    constructor(primary: ViewabilitySdk?, secondary: ViewabilitySdk?) {
        this.kind = 19
        this.first = primary
        this.second = secondary
    }

    /**
     * Kind 14 serves create.
     */
    constructor(builder: ComponentBuilder?, factory: ComponentFactory?) {
        this.kind = 14
        this.first = builder
        this.second = factory
    }

    /**
     * Kind 12 serves dispatchError and the other dispatch methods, which send events to this web
     * view.
     */
    constructor(webView: AdWebView?, action: String?) {
        this.kind = 12
        this.first = webView
        this.second = action
    }

    /**
     * The listener goes into first and the chain into second, matching the kind 15 branches of
     * onResult and onError.
     */
    constructor(chain: MediationChain?, listener: FutureListener?) {
        this.kind = 15
        this.second = chain
        this.first = listener
    }

    constructor(shower: InterstitialShower?, webView: AdWebView?) {
        this.kind = 16
        this.first = shower
        this.second = webView
    }

    /**
     * Kind 20 serves show.
     */
    constructor(loader: InterstitialLoader?, result: AdapterResult?) {
        this.kind = 20
        this.first = loader
        this.second = result
    }

    /**
     * Listeners in newTokenListeners are notified only when no previous token was stored or the
     * new token differs from it. For example, a previous token "a" followed by "a" notifies no
     * one.
     */
    override fun onSuccess(result: Any?) {
        val instanceId = first as FirebaseInstanceId
        val previous = second as Store.Token?
        val tokenResult = result as TokenResult
        val token = tokenResult.getToken()
        if (previous == null || !token.equals(previous.token)) {
            for (listener in instanceId.newTokenListeners) {
                listener.onNewToken(token)
            }
        }
    }

    /**
     * Kind 21 serves perform.
     */
    constructor(owner: ListenerOwner?, event: AppEvent?) {
        this.kind = 21
        this.first = owner
        this.second = event
    }

    /**
     * The target goes into first and the hub into second, the reverse of parameter order.
     */
    constructor(hub: EventHub?, target: EventTarget?) {
        this.kind = 22
        this.second = hub
        this.first = target
    }

    /**
     * Kind 17 reaches onResult's non-15 branch.
     */
    constructor(response: ResponseInfo?, request: RequestInfo?) {
        this.kind = 17
        this.first = response
        this.second = request
    }

    /**
     * Kind 23 serves consume: the TsStreamReader whose payloadReaders it updates, plus a BitReader
     * over a 4-byte array that consume reuses for every program entry.
     */
    constructor(reader: TsStreamReader?) {
        this.kind = 23
        this.second = reader
        this.first = BitReader(ByteArray(4), 4, 3)
    }

    /**
     * Exactly one slot ends up non-null. An IMessenger binder becomes a Messenger in first, and an
     * IMessengerCompat binder becomes a BinderMessenger in second.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.kind = 5
        val descriptor = binder.interfaceDescriptor
        if ("android.os.IMessenger" == descriptor) {
            this.first = Messenger(binder)
            this.second = null
        } else {
            // Any other descriptor is logged and rejected with RemoteException before either slot
            // is set.
            if ("com.google.android.gms.iid.IMessengerCompat" != descriptor) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + descriptor)
                throw RemoteException()
            }
            this.second = BinderMessenger(binder)
            this.first = null
        }
    }

    /**
     * Only kinds 7 and 25 fill the slots, every other kind leaves both null. Kind 7 wraps a
     * 4096-byte ByteArrayOutputStream in a Base64OutputStream, which toString later closes; kind
     * 25 pairs a ConcurrentHashMap with a ReferenceQueue.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 7) {
            if (kind != 25) {
                return
            }
            this.first = ConcurrentHashMap<Any, Any>(16, 0.75f, 10)
            this.second = ReferenceQueue<Any>()
            return
        }
        this.first = ByteArrayOutputStream(4096)
        this.second = Base64OutputStream(this.first as ByteArrayOutputStream, 10)
    }

    /**
     * Seeds the state with Tuple(Int.MIN_VALUE, value), the counter that emit increments. second
     * holds a StateView over the same state object.
     */
    constructor(value: Any?) {
        this.kind = 0
        val state = States.create(Tuple(Int.MIN_VALUE, value))
        this.first = state
        this.second = StateView(state)
    }

    /**
     * Ignores both arguments and delegates with null, so the state starts as Tuple(Int.MIN_VALUE,
     * null).
     */
    constructor(value: Any?, unused: Int) : this(null as Any?)

    /**
     * The tree goes into first and the ref into second, which the kind 28 branch of toString
     * reads.
     */
    constructor(ref: Ref?, tree: IndexedTree?) {
        this.kind = 28
        this.first = tree
        this.second = ref
    }

    /**
     * Does nothing. consume depends only on the slots set by the kind 23 constructor.
     */
    override fun setUp(adjuster: TimeAdjuster?, output: OutputSink?, trackIds: TrackIds?) {}
}
