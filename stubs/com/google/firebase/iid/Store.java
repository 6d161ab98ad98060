// Stand-in for outside library code used by the app/bridge internals: the instance id store's token.
package com.google.firebase.iid;

public class Store {
    public static class Token { public String token; }
}
