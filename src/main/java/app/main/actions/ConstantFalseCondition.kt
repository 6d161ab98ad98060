package app.main.actions

/**
 * Ignores the given condition. a() always returns false.
 */
class ConstantFalseCondition(@Suppress("UNUSED_PARAMETER") condition: () -> Boolean) : l1.b_2.b_3 {
    override fun a(): Boolean {
        return false
    }
}
