// Stand-in for outside library code (kotlin-reflect KotlinBuiltIns).
package uf

import mh.b0_2

abstract class g_2 {
    abstract fun g(arrayType: b0_2): b0_2 // getArrayElementType

    companion object {
        @JvmStatic fun z(type: b0_2): Boolean = type.X0().t()?.a()?.toString() == "Any" // isAnyOrNullableAny
    }
}
