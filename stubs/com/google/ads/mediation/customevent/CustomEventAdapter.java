// Stand-in for outside library code used by the app/bridge internals.
package com.google.ads.mediation.customevent;

public class CustomEventAdapter {}
