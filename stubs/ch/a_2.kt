// Stand-in for outside library code (kotlin-reflect DescriptorUtilsKt.getModule and ModuleDescriptor).
package ch

import xf.k_2

object a_2 {
    interface Module : k_2 {
        fun r(): uf.g_2 // builtIns
    }

    @JvmStatic fun j(descriptor: k_2): Module =
        generateSequence(descriptor) { it.containingDeclaration }.filterIsInstance<Module>().first()
}
