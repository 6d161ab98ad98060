// Stand-in for the database Path (firebase-database not served): slash-separated child keys.
package ra;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final List<String> segments = new ArrayList<>();

    public h_2(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
