/*
 * Sets how many grid columns each home item spans: items of view type -1 fill a whole row, and all
 * others take one column.
 */
package app.home

import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.mobile.ui.home.HomeFragment

class HomeSpanSizeLookup(
    private val homeFragment: HomeFragment,
    private val gridLayoutManager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (homeFragment.adapter.getItemViewType(position) == -1) {
            // With a span count of 3, this returns 3.
            gridLayoutManager.spanCount // Full width (spans all columns)
        } else {
            1 // Regular items (span one column)
        }
    }
}
