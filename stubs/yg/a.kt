// Stand-in for outside library code (kotlin-reflect selectMostSpecificInEachOverridableGroup).
package yg

// Without override information, only handles sharing one descriptor form one group.
fun <H> Collection<H>.a(descriptorByHandle: H.() -> xf.a_2): Collection<H> =
    if (size <= 1) this else distinctBy { it.descriptorByHandle() }
