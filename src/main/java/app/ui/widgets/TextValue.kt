/*
 * Wraps a char sequence as a MaterialDrawer StringHolder and also keeps it so it can be returned
 * as a String, or null when absent.
 */
package app.ui.widgets

import android.content.Context

class TextValue : com.mikepenz.materialdrawer.holder.StringHolder {
    var text: CharSequence? = null

    constructor(text: CharSequence?) : super(text) {
        this.text = text
    }

    fun resolveText(context: Context): String? {
        return text?.toString()
    }
}
