// Stand-in for outside library code used by the app/di internals.
package app.di;

public class KeyRecord {
    public static KeyRecordBuilder newBuilder() { throw new UnsupportedOperationException(); }

    public static void setTypeUrl(KeyRecord record, String url) { throw new UnsupportedOperationException(); }

    public static void setValue(KeyRecord record, ProtoBytes value) { throw new UnsupportedOperationException(); }

    public static void setMaterialType(KeyRecord record, int type) { throw new UnsupportedOperationException(); }
}
