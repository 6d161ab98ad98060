// Stand-in for outside library code used by the app/di internals.
package app.di;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeyTypeHandler {
    KeyFactory keyFactory();
    String keyTypeUrl();
    int keyMaterialType();
    void validateKey(ProtoMessage key) throws GeneralSecurityException;
    Object getPrimitive(ProtoMessage key, Class primitive) throws GeneralSecurityException;
    Set<Class> supportedPrimitives();

    class KeyFactory { public Object formatClass; }
}
