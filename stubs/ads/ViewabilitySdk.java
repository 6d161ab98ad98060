// Stand-in for outside library code used by the app/bridge internals.
package ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.t_2;

import wrap.Wrapper;

public interface ViewabilitySdk {
    boolean initialize(Context context);
    String getVersion(Context context);
    void startSession(Wrapper session);
    void finishSession(Wrapper session);
    void registerView(Wrapper session, View view);
    void addObstruction(Wrapper session, View view);
    Wrapper createSession(String name, WebView webView, String url, String type, String owner);
    Wrapper createSession(String name, WebView webView, String url, String type, String owner, String vendor);
    Wrapper createSession(String name, WebView webView, String url, String type, String owner,
            t_2 creativeType, s_2 impressionOwner, String extra);
    Wrapper createSession(String name, WebView webView, String url, String type, String owner, String vendor,
            t_2 creativeType, s_2 impressionOwner, String extra);
}
