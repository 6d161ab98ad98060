package app.main.actions

import androidx.navigation.ui.AppBarConfiguration

/**
 * Ignores the given condition. onNavigateUp() always returns false.
 */
class ConstantFalseCondition(@Suppress("UNUSED_PARAMETER") condition: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return false
    }
}
