package expand

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.AdapterItem
import adapter.ExpandableItem
import adapter.FastAdapter
import adapter.ItemBase
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The expand extension keeps the open groups across a saved and restored state. */
@RunWith(RobolectricTestRunner::class)
class ExpandableAdapterTest {

    private class Group(override val identifier: Long, override var isExpanded: Boolean) :
        ItemBase<RecyclerView.ViewHolder>, ExpandableItem {
        override val subItems: List<ItemBase<*>> = emptyList()
        override val isAutoExpanding = true
    }

    private class Groups(val items: List<Group>) : FastAdapter<Group>() {
        override fun getItem(position: Int) = items.getOrNull(position)
        override fun getAdapterItem(position: Int): AdapterItem<Group>? = null
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun savedStateListsOnlyTheExpandedGroups() {
        val out = Bundle()
        ExpandableAdapter(Groups(listOf(Group(1, false), Group(2, true), Group(3, false)))).onSaveInstanceState(out, "")
        assertArrayEquals(longArrayOf(2), out.getLongArray("bundle_expanded"))
    }
}
