// Stand-in for outside library code used by the app/bridge internals.
package flow;

public class States {
    public static <T> MutableState<T> create(final T initial) {
        return new MutableState<T>() {
            private T value = initial;

            @Override
            public T getValue() { return value; }

            @Override
            public void setValue(T newValue) { value = newValue; }
        };
    }
}
