// Stand-in for outside library code used by the app/bridge internals.
package flow;

public interface MutableState<T> {
    T getValue();
    void setValue(T value);
}
