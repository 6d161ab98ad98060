/*
 * Stores a size in dp, with Int.MIN_VALUE meaning unset, and converts it to whole pixels for the
 * display.
 */
package app.ui.widgets

import android.content.Context

class DimenValue {
    var valueDp: Int = Int.MIN_VALUE

    fun toPixels(context: Context): Int {
        // For example, 3 dp at 480 dpi gives 480 / 160.0 * 3 = 9 px, and fractions truncate toward
        // zero.
        return if (valueDp != Int.MIN_VALUE) {
            val displayMetrics = context.resources.displayMetrics
            (displayMetrics.densityDpi / 160.0 * valueDp).toInt()
        } else {
            0
        }
    }
}
