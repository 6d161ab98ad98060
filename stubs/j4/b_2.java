// Stand-in for outside library code used by the app/config internals.
package j4;

public interface b_2 {
    interface a_2 {
        Long s(String key);
        Object z();
        boolean G(String key);
        boolean m(String key, boolean def);
        Integer D(String key);
        void q(String key, Long value);
        void g(String key, String value);
        String E(String key);
    }
}
