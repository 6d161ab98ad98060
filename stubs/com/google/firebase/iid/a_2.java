// Stand-in for outside library code used by the app/bridge internals.
package com.google.firebase.iid;

public class a_2 {
    public static class a_3 { public String a; }
}
