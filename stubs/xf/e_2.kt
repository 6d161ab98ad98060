// Stand-in for outside library code (kotlin-reflect ClassDescriptor).
package xf

interface e_2 : k_2 {
    fun x(): mh.b0_2 // default type
    fun d0(): scope.aggregate.i_2 // static scope
}
