// Stand-in for outside library code (kotlin stdlib zip).
package xe

object o_2 {
    @JvmStatic fun <A, B> q0(first: Iterable<A>, second: Iterable<B>): List<Pair<A, B>> = first.zip(second)
}
