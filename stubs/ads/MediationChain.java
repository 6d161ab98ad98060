// Stand-in for outside library code used by the app/bridge internals.
package ads;

public abstract class MediationChain {
    public java.util.concurrent.Executor executor;

    public static void finish(MediationChain chain) { throw new UnsupportedOperationException(); }
}
