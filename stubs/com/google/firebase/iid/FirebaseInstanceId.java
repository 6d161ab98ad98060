// Stand-in for outside library code used by the app/bridge internals.
package com.google.firebase.iid;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInstanceId {
    public final List<TokenListener> newTokenListeners = new ArrayList<>();

    public interface TokenListener { void onNewToken(String token); }
}
