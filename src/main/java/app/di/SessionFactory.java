/*
 * Declares the method subclasses implement to make a Session from a helper, delegate and callback.
 */
package app.di;

import app.bridge.TypedDelegate;
import app.callback.SessionCallback;

public abstract class SessionFactory
implements SessionSource<SessionConfig>{
public abstract  Session newSession(IndexedHelper helper,TypedDelegate delegate,SessionCallback callback);
}
