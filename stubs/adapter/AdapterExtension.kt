// Stand-in for outside library code (FastAdapter IAdapterExtension).
package adapter

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem

interface AdapterExtension<Item : IItem<out RecyclerView.ViewHolder>> {
    fun onSaveInstanceState(out: Bundle, tag: String) {}
    fun onRestoreInstanceState(bundle: Bundle?, tag: String?) {}
    fun onItemsChanged(items: List<Item>, flag: Boolean) {}
    fun onQueryChanged(constraint: CharSequence?) {}
    fun onClick(v: View, pos: Int, fa: FastAdapter<Item>, item: Item): Boolean = false
    fun onLongClick(v: View, pos: Int, fa: FastAdapter<Item>, item: Item): Boolean = false
    fun onTouchEvent(v: View, ev: MotionEvent, pos: Int, fa: FastAdapter<Item>, item: Item): Boolean = false
    fun onItemRangeChanged(start: Int, len: Int, pay: Any?) {}
    fun onItemRangeInserted(start: Int, len: Int) {}
    fun onItemsCleared() {}
    fun onItemRangeRemoved(start: Int, len: Int) {}
}
