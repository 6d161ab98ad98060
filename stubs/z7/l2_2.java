// Stand-in for outside library code used by the app/config internals.
package z7;

public class l2_2 {
    public l2_2(java.util.Map overrides) {}
}
