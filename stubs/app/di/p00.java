// Stand-in for outside library code used by the app/config internals.
package app.di;

import android.os.RemoteException;

public interface p00 {
    void u(String message) throws RemoteException;
    void P3(java.util.List uris) throws RemoteException;
}
