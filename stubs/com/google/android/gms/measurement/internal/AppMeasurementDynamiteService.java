// Stand-in for outside library code used by the app/di internals.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {}
