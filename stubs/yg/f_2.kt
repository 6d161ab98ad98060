// Stand-in for outside library code (kotlin-reflect DescriptorUtils).
package yg

object f_2 {
    @JvmStatic fun o(descriptor: xf.k_2?): Boolean = descriptor is xf.e_2 // isClassOrEnumClass
}
