// Stand-in for outside library code used by the app/config internals.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public G g;

    public interface G { boolean b(); }
}
