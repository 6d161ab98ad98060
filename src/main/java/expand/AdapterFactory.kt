/*
 * An ExtensionFactory that builds an adapter extension around a FastAdapter, choosing the class by
 * an integer type; ExpandableAdapter registers one with type 0.
 */
package expand

import androidx.recyclerview.widget.RecyclerView
import extra.OtherAdapter
import adapter.AdapterExtension
import adapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import extensions.ExtensionFactory

class AdapterFactory(
    @JvmField val type: Int
) : ExtensionFactory<AdapterExtension<*>> {

    /**
     * Type 1 maps to OtherAdapter and every other value maps to ExpandableAdapter.
     */
    @JvmField
    val adapterClass: Class<out AdapterExtension<*>> = if (type != 1) {
        ExpandableAdapter::class.java
    } else {
        OtherAdapter::class.java
    }

    /**
     * Type 0 wraps the adapter in an ExpandableAdapter and any other value in an OtherAdapter,
     * each through an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(fa: FastAdapter<*>): AdapterExtension<*> = when (type) {
        0 -> ExpandableAdapter(fa as FastAdapter<IItem<out RecyclerView.ViewHolder>>)
        else -> OtherAdapter(fa as FastAdapter<IItem<out RecyclerView.ViewHolder>>)
    }

    override fun getAdapterClass(): Class<out AdapterExtension<*>> = adapterClass
}
