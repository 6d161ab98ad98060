// Stand-in for outside library code used by the app/di internals.
package app.di;

import android.os.RemoteException;

public interface AdLoadListener {
    void onLoadFailed(String message) throws RemoteException;
    void onLoadFailedWithError(Object parcel) throws RemoteException;
    void deliverAd(LoadedAdWrapper ad) throws RemoteException;
}
