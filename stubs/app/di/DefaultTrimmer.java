// Stand-in for outside library code used by the app/di internals.
package app.di;

public class DefaultTrimmer { public static final DefaultTrimmer INSTANCE = new DefaultTrimmer(); }
