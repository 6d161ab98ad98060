/*
 * Wraps one object per instance and exposes many unrelated interface methods over it. kind records
 * which constructor ran, and payload holds that constructor's object, which most methods cast to
 * the type they expect without checking. Notification parameters are read from a Bundle copy (kind
 * 21) through E and resolveKey, with typed parsers and localized-string lookup built on top. An
 * array of e0_2 loaders (kind 4) is combined by taking minima and by driving each loader forward.
 * Other branches parse an overrides file, complete an i_2 task once, edit PersistableBundle
 * entries, forward ad callbacks and update g1_2 state under its lock.
 */
package app.config;

import ads.AdLog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.messaging.FirebaseMessaging;

import h7.j_2;

import j7.g1_2;
import j7.i1_2;
import j7.s0_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import m4.y_2;

import n9.a1_2;
import n9.o_2;
import n9.q1_2;

import o5.e0_2;

import org.json.JSONArray;
import org.json.JSONException;

import q9.a0_2;

import qb.f0_2;

import app.di.bu1;
import app.di.nr;
import app.di.p00;
import app.di.s50;
import app.di.ta1;
import app.di.yt1;
import app.di.zf1;
import app.di.zq;

import u9.i_2;

import z7.a3_2;
import z7.c2_2;
import z7.l2_2;
import z7.l3_2;
import z7.v2_2;
import z7.x2_2;
import z7.y2_2;
import z7.z2_2;

public class FlagsWrapper implements j4.b_2.a_2, e0_2, yt1, ta1, zq, zf1, s0_2, g8.c_2, a3_2, a0_2, u9.b_2, g8.e_2, td.h_2 {

    /**
     * Selects the switch branch in s, E, getBooleanFlag, d and r, and records which payload type
     * was stored. For example, the Bundle constructor sets 21 and the e0_2[] constructor sets 4.
     */
    public int kind;

    /**
     * Its runtime type depends on the constructor used. Calling a method written for another kind
     * makes its cast throw ClassCastException.
     */
    public Object payload;

    public static volatile FlagsWrapper instance;

    /**
     * For kind 13 the context itself is kept for zza. Any other kind reads the "google_ads_flags"
     * preferences from the context returned by j_2.a. Payload is left null when that context is
     * null or the lookup throws, and getBooleanFlag then treats every flag as false.
     */
    public FlagsWrapper(Context context, int kind) {
        this.kind = kind;
        if (kind != 13) {
            try {
                Context remoteContext = j_2.a(context);
                this.payload = remoteContext == null ? null : remoteContext.getSharedPreferences("google_ads_flags", 0);
            } catch (Throwable th) {
                Log.w("GmscoreFlag", "Error while getting SharedPreferences ", th);
                this.payload = null;
            }
            return;
        }
        this.payload = context;
    }

    @Override
    public Object zza() {
        Context context = (Context) payload;

        Object absent = v2_2.f;
        // Returns x2_2.m unless the build type is eng or userdebug and the build tags also contain
        // dev-keys or test-keys. A user build with dev-keys still returns x2_2.m.
        if (!Build.TYPE.equals("eng") && !Build.TYPE.equals("userdebug") || (!Build.TAGS.contains("dev-keys")
                                                                                     && !Build.TAGS.contains("test" +
                                                                                                                     "-keys"))) {
            return x2_2.m;
        } else {
            // Moves to device-protected storage when c2_2.a() holds, so the overrides directory is
            // looked up there.
            if (c2_2.a() && !context.isDeviceProtectedStorage()) {
                context = context.createDeviceProtectedStorageContext();
            }
            // Disk reads and writes are allowed because getDir and the file reads run on the
            // calling thread. The finally block restores the old policy on every exit, including
            // the early returns.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
            try {
                StrictMode.allowThreadDiskWrites();
                File file;
                try {
                    // If getDir throws a RuntimeException, it is logged and x2_2.m is returned, so
                    // a missing data directory reads as no overrides.
                    file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                } catch (RuntimeException e) {
                    Log.e("HermeticFileOverrides", "no data dir", e);
                    return x2_2.m;
                }
                if (file.exists()) {
                    absent = new z2_2<>(file);
                } else {
                    absent = x2_2.m;
                }

                // When a() is false, x2_2.m is returned. Otherwise b() gives back the File wrapped
                // at 185.
                if (!((y2_2) absent).a()) {
                    return x2_2.m;
                } else {
                    final File overridesFile = (File) ((y2_2) absent).b();
                    l2_2 parsedFile;
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(overridesFile)));
                        try {
                            String str;
                            String str2;
                            String str3;
                            String str4;
                            String str5;
                            String str6;
                            HashMap<String, Map<String, String>> overrides = new HashMap<>();
                            HashMap<String,String> miniParseCache = new HashMap<>();
                            while ((str = reader.readLine()) != null) {
                                // The limit of 3 keeps any further spaces inside the value. For
                                // example, "g n a b" splits into "g", "n" and "a b". A blank line
                                // yields one part, so it is logged as invalid and skipped.
                                String[] split = str.split(" ", 3);

                                if (split.length != 3) {
                                    String substring = str.length() != 0 ? "Invalid: ".concat(str) : new String(
                                            "Invalid: ");
                                    Log.e("HermeticFileOverrides", substring);
                                } else {
                                    str2 = new String(split[0]);
                                    // The first token is used as given. The second and third
                                    // tokens are percent-decoded with Uri.decode.
                                    str3 = Uri.decode(new String(split[1]));
                                    // Maps each raw value token to its decoded form, so a repeated
                                    // value is decoded once. A decoded value of 1024 or more
                                    // characters is not cached unless it is the same object as the
                                    // raw token.
                                    if ((str4 = miniParseCache.get(split[2])) == null) {
                                        str5 = new String(split[2]);
                                        str6 = Uri.decode(str5);
                                        if (str6.length() >= 1024 && str6 != str5) {
                                            str4 = str6;
                                        } else {
                                            miniParseCache.put(str5, str6);
                                            str4 = str6;

                                        }
                                    }

                                    // The outer key is the first token and the inner key the
                                    // second. A later line with the same pair overwrites the
                                    // earlier value.
                                    if (!overrides.containsKey(str2)) {
                                        overrides.put(str2, new HashMap<String, String>());
                                    }
                                    overrides.get(str2).put(str3, str4);
                                }
                            }
                            parsedFile = new l2_2(overrides);
                            String fileName = String.valueOf(overridesFile);
                            int length = fileName.length();
                            // 7 is the length of "Parsed ".
                            StringBuilder sb = new StringBuilder(length + 7);
                            sb.append("Parsed ");
                            sb.append(fileName);
                            Log.i("HermeticFileOverrides", sb.toString());
                        } catch (Throwable th) {
                            try {
                                reader.close();
                            } catch (Throwable closeError) {
                                l3_2.a.a(th, closeError);
                            }
                            throw th;
                        }
                        reader.close();
                    } catch (IOException e) {
                        // IOException is rethrown unchecked, so callers of zza see a
                        // RuntimeException and not x2_2.m.
                        throw new RuntimeException(e);
                    }
                    return new z2_2<>(parsedFile);
                }
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
        }
    }

    /**
     * Passes the elapsed time, current time minus the start value, to the s6.h_2 logger's t. The
     * payload must come from the kind 8 constructor.
     */
    @Override
    public void o(int key, long value, String logEvent) {
        ((s6.h_2) this.payload).t.e(key, System.currentTimeMillis() - value, null, null, null, logEvent);
    }

    @Override
    public Long s(String str) {
        // Kind 21 parses a notification parameter: a missing or empty value gives null, and an
        // unparsable one is logged and gives null. Other kinds read the PersistableBundle, where a
        // missing key gives 0.
        switch (kind) {
            case 21:
                String value = E(str);
                if (!TextUtils.isEmpty(value)) {
                    try {
                        return Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        String stripPrefix = stripPrefix(str);
                        int length = String.valueOf(stripPrefix).length();
                        int length2 = String.valueOf(value).length();
                        // 38 is the combined length of "Couldn't parse value of ", "(" and ") into
                        // a long" (24 + 1 + 13).
                        StringBuilder sb = new StringBuilder(length + 38 + length2);
                        i.a_2.a(sb, "Couldn't parse value of ", stripPrefix, "(", value);
                        z4.c_2.a(sb, ") into a long", "NotificationParams");
                        return null;
                    }
                }
                return null;
            default:
                return ((PersistableBundle) payload).getLong(str);
        }
    }

    /**
     * Follows the same steps as s for kind 21, with Integer.parseInt. The suffix ") into an int"
     * is also 13 characters, so 38 still fits.
     */
    public Integer getIntegerFlag(String str) {
        String value = E(str);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                String stripPrefix = stripPrefix(str);
                int length = String.valueOf(stripPrefix).length();
                int length2 = String.valueOf(value).length();
                StringBuilder sb = new StringBuilder(length + 38 + length2);
                i.a_2.a(sb, "Couldn't parse value of ", stripPrefix, "(", value);
                z4.c_2.a(sb, ") into an int", "NotificationParams");
                return null;
            }
        }
        return null;
    }

    /**
     * Takes the smallest a() among the loaders, skipping Long.MIN_VALUE. For example, 500,
     * MIN_VALUE and 300 give 300. An empty array, or one where every loader gives MIN_VALUE, gives
     * MIN_VALUE.
     */
    @Override
    public long a() {
        long min = Long.MAX_VALUE;
        for (e0_2 loader : (e0_2[]) payload) {
            long next = loader.a();
            if (next != Long.MIN_VALUE) {
                min = Math.min(min, next);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    /**
     * True when either "gcm.n.e" or its long form "gcm.notification.e" holds the string "1". A
     * missing key reads as null and does not match.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        boolean hasShort = "1".equals(bundle.getString("gcm.n.e"));
        boolean hasFull = "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
        return hasShort || hasFull;
    }

    /**
     * Kind 15 only: the payload is cast to a0_2 and then to q1_2, and the Context from its b() is
     * wrapped in a1_2.
     */
    @Override
    public Object b() {
        return new a1_2((Context) ((q1_2) ((a0_2) payload)).b());
    }

    @Override
    public void x(int i, long j) {
        ((s6.h_2) this.payload).t.a(i, System.currentTimeMillis() - j);
    }

    // Keeps only the analytics keys and the sender
    public Bundle copyParams() {
        // Copies the whole bundle, then removes unwanted keys from the copy. The loop walks the
        // original's key set, so removing entries does not alter the set being iterated.
        Bundle bundle = new Bundle((Bundle) payload);
        for (String str : ((Bundle) payload).keySet()) {
            boolean startsWith = str.startsWith("google.c.a.") || str.equals("from");
            if (!startsWith) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    /**
     * Bundle(Bundle) copies the mappings, so later puts or removes on the caller's bundle do not
     * reach this instance.
     */
    public FlagsWrapper(Bundle dest) {
        this.kind = 21;
        this.payload = new Bundle(dest);
    }

    /**
     * 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title". Keys in the
     * "gcm.notification." form are returned unchanged.
     */
    public static String stripPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    public JSONArray getJsonArrayFlag(String str) {
        String value = E(str);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                String stripPrefix = stripPrefix(str);
                int length = String.valueOf(stripPrefix).length();
                int length2 = String.valueOf(value).length();
                // 50 is the combined length of "Malformed JSON for key ", ": " and ", falling back
                // to default" (23 + 2 + 25).
                StringBuilder sb = new StringBuilder(length + 50 + length2);
                i.a_2.a(sb, "Malformed JSON for key ", stripPrefix, ": ", value);
                z4.c_2.a(sb, ", falling back to default", "NotificationParams");
                return null;
            }
        }
        return null;
    }

    // Falls back to the long "gcm.notification." form of a missing "gcm.n." key
    public String resolveKey(String str) {
        // The long form is tried only when the short key is absent, and it is returned only if
        // present. For example, a bundle holding only "gcm.notification.body" maps "gcm.n.body" to
        // that key. Otherwise the key is returned as given.
        if (!((Bundle) this.payload).containsKey(str) && str.startsWith("gcm.n.")) {
            String fullKey = !str.startsWith("gcm.n.") ? str : str.replace("gcm.n.", "gcm.notification.");
            if (((Bundle) this.payload).containsKey(fullKey)) {
                return fullKey;
            }
        }
        return str;
    }

    /**
     * Kind 17 payload. Under task.a, the first completion sets c and stores the exception in e,
     * and a later call returns with no change. task.b.b is called after the lock is released.
     */
    public void setError(Exception exc) {
        i_2 task = (i_2) this.payload;
        synchronized (task.a) {
            if (!task.c) {
                task.c = true;
                task.e = exc;
            } else {
                return;
            }
        }
        task.b.b(task);
    }

    /**
     * A direct value for str2 wins. Otherwise str2 + "_loc_key" names a string resource in package
     * str, and its arguments come from the JSON array under str2 + "_loc_args". For example,
     * "gcm.n.title_loc_key"="greeting" and "gcm.n.title_loc_args"='["5"]' give getString(id, "5").
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String value = E(str2);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = E(str2 + "_loc_key");
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", str);
        // getIdentifier gives 0 when no such resource exists. That is logged and null is returned.
        // 49 counts " resource not found: " plus " Default value will be used." (21 + 28).
        if (identifier == 0) {
            String stripPrefix = stripPrefix(str2 + "_loc_key");
            int length = String.valueOf(stripPrefix).length();
            Log.w("NotificationParams", f1.j_2.a(new StringBuilder(length + 49 + str2.length()), stripPrefix, " resource not found: ", str2, " Default value will be used."));
            return null;
        }
        String str3 = null;
        JSONArray jsonArrayFlag = getJsonArrayFlag(str2 + "_loc_args");
        String[] strArr = null;
        if (jsonArrayFlag != null) {
            int length2 = jsonArrayFlag.length();
            strArr = new String[length2];
            for (int i = 0; i < length2; i++) {
                // optString turns each element, including numbers, into a string, so format
                // specifiers get string arguments.
                strArr[i] = jsonArrayFlag.optString(i);
            }
        }
        // Having no argument array, or a malformed one that getJsonArrayFlag returned as null,
        // falls back to the unformatted string.
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            String stripPrefix2 = stripPrefix(str2);
            String arrays = Arrays.toString(strArr);
            int length3 = String.valueOf(stripPrefix2).length();
            int length4 = String.valueOf(arrays).length();
            // 58 is the length of "Missing format argument for ", ": " and " Default value will be
            // used." (28 + 2 + 28).
            StringBuilder sb = new StringBuilder(length3 + 58 + length4);
            i.a_2.a(sb, "Missing format argument for ", stripPrefix2, ": ", arrays);
            Log.w("NotificationParams", sb.append(" Default value will be used.").toString(), e);
            return str3;
        }

    }

    /**
     * Mirrors setError: only the first completion stores obj in d, and task.b.b runs outside the
     * lock.
     */
    public void setResult(Object obj) {
        i_2 task = (i_2) this.payload;
        synchronized (task.a) {
            if (!task.c) {
                task.c = true;
                task.d = obj;
            } else {
                return;
            }
        }
        task.b.b(task);
    }

    /**
     * Returns the live PersistableBundle itself, so changes made through g and q are visible to
     * whoever holds it.
     */
    @Override
    public Object z() {
        return (PersistableBundle) payload;
    }

    /**
     * Kind 9 only. Nothing happens when the view's delegate n is null or scaleType is null. A
     * RemoteException from the delegate is logged and not rethrown.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        nr delegate = ((NativeAdView) payload).n;
        if (delegate != null && scaleType != null) {
            try {
                delegate.u3(new r7.b_2<>(scaleType));
            } catch (RemoteException e) {
                AdLog.warn("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }

    @Override
    public boolean G(String str) {
        return ((PersistableBundle) payload).containsKey(str);
    }

    @Override
    public boolean m(String str, boolean def) {
        return ((PersistableBundle) payload).getBoolean(str, def);
    }

    /**
     * PersistableBundle.getInt gives 0 for a missing key, so D never returns null.
     */
    @Override
    public Integer D(String str) {
        return ((PersistableBundle) payload).getInt(str);
    }

    /**
     * l is unboxed for putLong, so it must not be null.
     */
    @Override
    public void q(String str, Long l) {
        ((PersistableBundle) payload).putLong(str, l);
    }

    public FlagsWrapper(s6.h_2 logger) {
        this.kind = 8;
        this.payload = logger;
    }

    /**
     * The lock covers only creating the wrapper. The returned set is a read-only view that shows
     * later changes to the payload set.
     */
    public Set<VersionEntry> getListeners() {
        Set<VersionEntry> set;
        set = (Set) payload;
        synchronized (set) {
            return Collections.unmodifiableSet((Set) payload);
        }
    }

    public FlagsWrapper(g1_2 state, i1_2 callback) {
        this.kind = 11;
        this.kind = 11;
        this.payload = state;
    }

    /**
     * Kind 16 branch: a file from store.p() is passed to o_2.j only when its name is not in the
     * list and o_2.e gives a version other than the store's current one. Any other kind treats the
     * payload as FirebaseMessaging.
     */
    @Override
    public void d(Object obj) {
        switch (kind) {
            case 16:
                o_2 store = (o_2) this.payload;
                List<String> list = (List) obj;
                int currentVersion = store.b.a();
                ArrayList<File> files = (ArrayList<File>) store.p();
                int size = files.size();
                for (int i = 0; i < size; i++) {
                    File file = files.get(i);
                    if (!list.contains(file.getName()) && o_2.e(file) != currentVersion) {
                        o_2.j(file);
                    }
                }
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.payload;
                f0_2 syncer = (f0_2) obj;
                // syncer.g(0L) runs only when g.b() holds, syncer.i.a() is non-null and syncer.h
                // is false. h is read under the syncer's monitor.
                if (firebaseMessaging.g.b()) {
                    if (((syncer.i.a() != null ? 1 : 0) != 0)) {
                        boolean syncing;
                        synchronized (syncer) {
                            syncing = ((syncer).h);
                        }
                        if (!syncing) {
                            syncer.g(0L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

        }

    }

    public FlagsWrapper(a0_2 provider) {
        this.kind = 15;
        this.payload = provider;
    }

    /**
     * Kind 6 reads the preferences set by the Context constructor: a null payload or any error
     * gives false. Other kinds accept "1" or any casing of "true", so "TRUE" is true while "yes"
     * and a missing value are false.
     */
    public boolean getBooleanFlag(String str) {
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 6:
                try {
                    SharedPreferences sharedPreferences = (SharedPreferences) payload;
                    if (sharedPreferences != null) {
                        result = sharedPreferences.getBoolean(str, false);
                    }
                } catch (Throwable th) {
                    Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", th);
                }
                return result;
            default:
                String value = E(str);
                if ("1".equals(value) || Boolean.parseBoolean(value)) {
                    result = true;
                }
                return result;
        }
    }

    /**
     * Kind 2 only: the result comes from the i4.c_2 source's g().
     */
    @Override
    public Object h() {
        return ((i4.c_2) payload).g();
    }

    /**
     * Each round recomputes the earliest position with a() and calls c(j) on every loader at that
     * position or at any position up to j. For example, loaders at 100 and 250 with j 200 advance
     * only the first. Rounds stop when no loader remains or a round makes no progress, and the
     * result tells whether any call returned true.
     */
    @Override
    public boolean c(long j) {
        boolean madeProgress = false;
        while (true) {
            long next = a();
            if (next == Long.MIN_VALUE) {
                return madeProgress;
            }
            boolean madeProgressThisRound = false;
            for (e0_2 loader : (e0_2[]) payload) {
                long loaderNext = loader.a();
                if (loaderNext == next || (loaderNext != Long.MIN_VALUE && loaderNext <= j)) {
                    madeProgressThisRound |= loader.c(j);
                }
            }
            madeProgress |= madeProgressThisRound;
            if (!madeProgressThisRound) {
                return madeProgress;
            }
        }
    }

    public FlagsWrapper(o_2 store) {
        this.kind = 16;
        this.payload = store;
    }

    public FlagsWrapper(z3.f_2 source) {
        this.kind = 25;
        this.payload = source;
    }

    public FlagsWrapper(NativeAdView nativeAdView) {
        this.kind = 9;
        this.payload = nativeAdView;
    }

    public FlagsWrapper(i4.c_2 source) {
        this.kind = 2;
        this.payload = source;
    }

    public FlagsWrapper(e0_2[] loaders) {
        this.kind = 4;
        this.payload = loaders;
    }

    public FlagsWrapper(s50 listener) {
        this.kind = 7;
        this.payload = listener;
    }

    /**
     * True as soon as one loader's f() is true. An empty array gives false.
     */
    @Override
    public boolean f() {
        for (e0_2 loader : (e0_2[]) payload) {
            if (loader.f()) {
                return true;
            }
        }
        return false;
    }

    /**
     * String.valueOf turns a null message into "null", so the callback always gets a non-empty
     * text. A RemoteException is logged.
     */
    @Override
    public void u(Throwable th) {
        try {
            p00 callback = (p00) payload;
            String message = String.valueOf(th.getMessage());
            callback.u(message.length() != 0 ? "Internal error: ".concat(message) : new String("Internal error: "));
        } catch (RemoteException e) {
            AdLog.warn("", e);
        }
    }

    @Override
    public void g(String str, String str2) {
        ((PersistableBundle) payload).putString(str, str2);
    }

    /**
     * Under state.x, arg becomes state.t when none exists, or is merged into it with putAll, and a
     * null arg is ignored. u is then set to h7.b_2.q before g1_2.g runs. The finally block unlocks
     * even if g throws.
     */
    @Override
    public void y(Bundle arg) {
        g1_2 state = (g1_2) this.payload;
        state.x.lock();
        try {
            state = (g1_2) this.payload;
            Bundle bundle = state.t;
            if (bundle == null) {
                state.t = arg;
            } else if (arg != null) {
                bundle.putAll(arg);
            }
            state = (g1_2) this.payload;
            state.u = h7.b_2.q;
            g1_2.g(state);
        } finally {
            ((g1_2) this.payload).x.unlock();
        }
    }

    @Override
    public void B(int i, boolean z) {
        g1_2 state = (g1_2) this.payload;
        state.x.lock();
        try {
            state = (g1_2) this.payload;
            // When w is already set, v is null or v.h() is false, w is cleared, the call goes to
            // state.n, and v and u are reset. Otherwise w is set and only p.S(i) is called.
            if (state.w || state.v == null || !state.v.h()) {
                state = (g1_2) this.payload;
                state.w = false;
                state.n.B(i, z);
                state = (g1_2) this.payload;
                state.v = null;
                state.u = null;
                return;
            }
            state = (g1_2) this.payload;
            state.w = true;
            state.p.S(i);
        } finally {
            ((g1_2) this.payload).x.unlock();
        }
    }

    /**
     * obj must be a Uri. It is sent as a one-element list, and a RemoteException is logged.
     */
    @Override
    public void n(Object obj) {

        try {
            ((p00) payload).P3(Collections.singletonList((Uri) obj));
        } catch (RemoteException e) {
            AdLog.warn("", e);
        }
    }

    public FlagsWrapper(p00 callback) {
        this.kind = 10;
        this.payload = callback;
    }

    /**
     * Kind 21 reads the Bundle through resolveKey, so short "gcm.n." keys fall back to the long
     * form. Any other kind reads the PersistableBundle directly. Both return null for a missing
     * key.
     */
    @Override
    public String E(String str) {
        int kind = this.kind;
        switch (kind) {
            case 21:
                str = ((Bundle) payload).getString(resolveKey(str));
                break;
            default:
                return ((PersistableBundle) payload).getString(str);
        }
        return str;
    }

    /**
     * Passes the same value to every loader in array order.
     */
    @Override
    public void j(long j) {
        for (e0_2 loader : (e0_2[]) payload) {
            loader.j(j);
        }
    }

    public FlagsWrapper(FirebaseMessaging firebaseMessaging) {
        this.kind = 20;
        this.payload = firebaseMessaging;
    }

    public FlagsWrapper(ScheduledFuture scheduledFuture) {
        this.kind = 22;
        this.payload = scheduledFuture;
    }

    /**
     * Uses the same minimum rule as a(), over each loader's i().
     */
    @Override
    public long i() {
        long min = Long.MAX_VALUE;
        for (e0_2 loader : (e0_2[]) payload) {
            long buffered = loader.i();
            if (buffered != Long.MIN_VALUE) {
                min = Math.min(min, buffered);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    public FlagsWrapper(CountDownLatch countDownLatch) {
        this.kind = 19;
        this.payload = countDownLatch;
    }

    /**
     * The payload for each kind: 5 gets a SparseArray, 24 a PersistableBundle, 17 a fresh i_2 for
     * setResult and setError, and 18 a Handler on the main looper. 14 leaves the payload null, and
     * any other kind gets a HashSet, as getListeners expects.
     */
    public FlagsWrapper(final int kind) {
        this.kind = kind;

        if (kind != 5) {
            if (kind != 14) {
                if (kind != 24) {
                    if (kind != 17) {
                        if (kind != 18) {
                            this.payload = new HashSet();
                            return;
                        }
                        this.payload = new Handler(Looper.getMainLooper());
                        return;
                    }
                    this.payload = new i_2();
                    return;
                }
                this.payload = new PersistableBundle();
                return;
            }
            return;
        }
        this.payload = new SparseArray();
    }

    @Override
    public void k(bu1 event) {
        ((s50) payload).c(event);
    }

    /**
     * Kind 19 releases one count of the latch. Every kind other than 12 and 19 cancels the
     * ScheduledFuture without interrupting it, so a running task finishes.
     */
    @Override
    public void r(g8.h_2 task) {
        switch (kind) {
            case 12:
                y_2.a(this.payload);
                throw null;
            case 19:
                ((CountDownLatch) this.payload).countDown();
                return;
            default:
                ((ScheduledFuture) this.payload).cancel(false);
                return;
        }
    }

    /**
     * Stores the result in u and calls g1_2.g while holding state.x, the same lock used by y and
     * B.
     */
    @Override
    public void l(h7.b_2 result) {
        ((g1_2) this.payload).x.lock();
        try {
            g1_2 state = (g1_2) this.payload;
            state.u = result;
            g1_2.g(state);
        } finally {
            ((g1_2) this.payload).x.unlock();
        }
    }

}
