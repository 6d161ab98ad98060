// Stand-in for outside library code used by the app/di internals.
package app.di;

public interface PendingFuture { void addListener(Runnable listener, java.util.concurrent.Executor executor); }
