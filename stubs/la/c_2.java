// Stand-in for outside library code used by the app/config internals.
package la;

import java.util.ArrayList;
import java.util.List;

public class c_2<T> {
    public static b_2 a(Class type) { return new b_2(); }

    public static class b_2 {
        public int d;
        public f_2 e;
        private final List<l_2> dependencies = new ArrayList<>();

        public b_2 a(l_2 dependency) {
            dependencies.add(dependency);
            return this;
        }

        public c_2 b() { return new c_2(); }
    }
}
