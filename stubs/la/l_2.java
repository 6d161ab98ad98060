// Stand-in for outside library code used by the app/config internals.
package la;

public class l_2 {
    public l_2(Class type, int a, int b) {}
}
