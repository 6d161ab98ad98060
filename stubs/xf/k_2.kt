// Stand-in for outside library code (kotlin-reflect DeclarationDescriptor).
package xf

interface k_2 {
    fun a(): vg.f_2 // name
    val containingDeclaration: k_2?
}
