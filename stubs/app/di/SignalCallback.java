// Stand-in for outside library code used by the app/di internals.
package app.di;

import android.os.RemoteException;

public interface SignalCallback {
    void onError(String message) throws RemoteException;
    void onSuccess(Object data, String requestJson, Object extras) throws RemoteException;
}
