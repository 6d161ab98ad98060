// Stand-in for outside library code used by the app/di internals.
package app.di;

public class ListenerRegistry {
    public Listeners listeners;

    public interface Listeners {
        void onSuccess(PendingRequest request);
        void onFailure(PendingRequest request, Throwable error);
    }
}
