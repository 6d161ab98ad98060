/*
 * Function that returns false on every call, with one shared instance.
 */
package app.main.actions

class FalseSupplier : () -> Boolean {
    companion object {
        val instance = FalseSupplier()
    }

    override fun invoke(): Boolean {
        return false
    }
}
