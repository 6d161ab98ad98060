// Stand-in for outside library code used by the app/di internals.
package app.di;

import android.os.RemoteException;

public interface AdapterListener {
    void onAdLoaded() throws RemoteException;
    void onAdFailedWithError(Object parcel) throws RemoteException;
    void onAdFailedWithCode(int code, String message) throws RemoteException;
    void onAdFailedToLoad(int code) throws RemoteException;
}
