// Stand-in for outside library code (kotlin-reflect ValueParameterDescriptorImpl).
package ag

import mh.b0_2
import vg.f_2
import xf.a_2
import xf.w0_2
import yf.h_2

class o0_2(
    override val containingDeclaration: a_2,
    val original: w0_2?,
    private val index: Int,
    private val annotations: h_2,
    private val name: f_2,
    val type: b0_2,
    val declaresDefaultValue: Boolean,
    private val isCrossinline: Boolean,
    private val isNoinline: Boolean,
    private val varargElementType: b0_2?,
    private val source: Any?
) : w0_2 {
    override fun a() = name
    override fun i() = index
    override fun y() = annotations
    override fun o0() = isCrossinline
    override fun j0() = isNoinline
    override fun v0() = varargElementType
    override fun A() = source
}
