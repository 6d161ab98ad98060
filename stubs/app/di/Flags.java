// Stand-in for outside library code used by the app/di internals.
package app.di;

public class Flags {
    public static FlagKey<Boolean> queryInfoGeneration;
    public static FlagKey<Boolean> requestCaching;
}
