// Stand-in for outside library code (kotlin-reflect Annotations).
package yf

interface h_2 {
    companion object a_2 {
        @JvmField val b: h_2 = object : h_2 {} // EMPTY
    }
}
