// Stand-in for outside library code used by the app/config internals.
package app.di;

public interface nr { void u3(r7.b_2 scaleType) throws android.os.RemoteException; }
