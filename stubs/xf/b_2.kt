// Stand-in for outside library code (kotlin-reflect CallableMemberDescriptor).
package xf

interface b_2 {
    enum class a_2 { DECLARATION }
}
