// Stand-in for outside library code (kotlin-reflect SimpleFunctionDescriptor).
package xf

interface n0_2 : a_2 {
    fun n(): Any? // modality
    fun h(): Any? // visibility
    fun A(): Any? // source
}
