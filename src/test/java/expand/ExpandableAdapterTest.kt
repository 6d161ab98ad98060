/*
 * Checks what the expand extension writes when saving state. Three minimal groups with identifiers
 * 1 to 3 are served by position from a bare adapter, and only group 2 is expanded. The saved
 * Bundle must hold only the expanded identifiers under "bundle_expanded".
 */
package expand

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem
import adapter.FastAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The expand extension keeps the open groups across a saved and restored state. */
@RunWith(RobolectricTestRunner::class)
class ExpandableAdapterTest {

    /**
     * The identifier and expanded flag are set in init. Type and layout are 0, since nothing is
     * ever inflated.
     */
    private class Group(id: Long, expanded: Boolean) : AbstractExpandableItem<RecyclerView.ViewHolder>() {
        init { identifier = id; isExpanded = expanded }
        override val type = 0
        override val layoutRes = 0
        override fun getViewHolder(v: View) = object : RecyclerView.ViewHolder(v) {}
    }

    /**
     * getOrNull gives null for a position past the end; no sub-adapter is returned for any
     * position.
     */
    private class Groups(val items: List<Group>) : FastAdapter<Group>() {
        override fun getItem(position: Int) = items.getOrNull(position)
        override fun getAdapterItem(position: Int): IAdapter<Group>? = null
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun savedStateListsOnlyTheExpandedGroups() {
        val out = Bundle()
        // With an empty tag, the key is expected to be exactly "bundle_expanded".
        ExpandableAdapter(Groups(listOf(Group(1, false), Group(2, true), Group(3, false)))).onSaveInstanceState(out, "")
        // Only group 2 was expanded, so the saved array is {2}.
        assertArrayEquals(longArrayOf(2), out.getLongArray("bundle_expanded"))
    }
}
