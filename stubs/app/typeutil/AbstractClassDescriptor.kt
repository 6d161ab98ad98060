// Stand-in for outside library code (kotlin-reflect JavaPropertyDescriptor).
package app.typeutil

open class AbstractClassDescriptor(
    val containingDeclaration: xf.e_2,
    val annotations: yf.h_2,
    val modality: Any?,
    val visibility: Any?,
    val isVar: Boolean,
    val name: vg.f_2,
    val source: Any?,
    val original: xf.h0_2?,
    val kind: xf.b_2.a_2,
    val isStaticFinal: Boolean,
    val singleFieldValueParameter: Pair<*, *>?
)
