// Stand-in for outside library code used by the app/bridge internals.
package com.google.android.gms.internal.ads;

public class t_2 {}
