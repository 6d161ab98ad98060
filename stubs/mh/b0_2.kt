// Stand-in for outside library code (kotlin-reflect KotlinType).
package mh

interface b0_2 {
    fun t(): scope.aggregate.i_2 // member scope
    fun X0(): Constructor

    interface Constructor {
        fun p(): Collection<b0_2> // supertypes
        fun t(): xf.k_2? // declaration descriptor
    }
}
