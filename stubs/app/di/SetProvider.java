// Stand-in for outside library code used by the app/di internals.
package app.di;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SetProvider<T> implements ValueProvider<Set<T>> {
    public static int DEFAULT_SIZE;

    private final List<ValueProvider<T>> individual;
    private final List<ValueProvider<Collection<T>>> collections;

    public SetProvider(List<ValueProvider<T>> individual, List<ValueProvider<Collection<T>>> collections) {
        this.individual = individual;
        this.collections = collections;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new HashSet<>();
        for (ValueProvider<T> provider : individual) {
            set.add(provider.get());
        }
        for (ValueProvider<Collection<T>> provider : collections) {
            set.addAll(provider.get());
        }
        return set;
    }
}
