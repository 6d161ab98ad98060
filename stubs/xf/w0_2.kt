// Stand-in for outside library code (kotlin-reflect ValueParameterDescriptor).
package xf

interface w0_2 : a_2 {
    fun i(): Int
    fun y(): yf.h_2
    fun o0(): Boolean // isCrossinline
    fun j0(): Boolean // isNoinline
    fun v0(): mh.b0_2? // varargElementType
    fun A(): Any? // source
}
