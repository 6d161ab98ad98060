// Stand-in for outside library code used by the app/di internals.
package app.di;

public abstract class KeyRecordBuilder {
    public boolean needsCopy;
    public Object instance;

    public abstract void copyOnWrite();
    public abstract Object build();
}
