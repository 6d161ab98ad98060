/*
 * Holds a color as either a direct value or a color resource id, resolved and cached on first use.
 */
package app.ui.widgets

import android.content.Context
import androidx.core.content.ContextCompat

class ColorValue {
    var color: Int = 0
    var colorAttr: Int = -1

    fun resolveColor(context: Context): Int {
        // 0 means unset, so a resource that resolves to fully transparent is looked up again on
        // every call.
        if (color == 0 && colorAttr != -1) {
            color = ContextCompat.getColor(context, colorAttr)
        }
        return color
    }
}
