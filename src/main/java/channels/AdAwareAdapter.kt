/*
 * Extends the paged channel list so that rows can carry native ads. An item whose id and listId
 * are both -1 is an ad slot: it gets view type -1 and a holder built from the native ad layout,
 * and the assigned renderer fills it at bind time. Every other item follows the parent's channel
 * row path.
 */
package channels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ads.NativeAdRenderer
import com.torvera.data.model.MovieItem
import com.shqipvisioniptv.player.R

abstract class AdAwareAdapter<AdViewHolder : AdAwareAdapter.NativeAdViewHolder>(
    clickListener: (MovieItem) -> Unit,
    longClickListener: (MovieItem) -> Unit
) : ChannelListAdapter(clickListener, longClickListener) {

    /**
     * Assigned from outside; while it is null, ad rows are bound and stay empty.
     */
    var adRenderer: NativeAdRenderer? = null

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null paging placeholder falls to the else branch and becomes type 0.
        return when (item?.id) {
            -1 -> {
                // Example: id -1 with listId 5 still yields 0, a normal channel row.
                when (item?.listId) {
                    -1 -> -1
                    else -> 0
                }
            }
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == -1) {
            // This cast holds because onCreateViewHolder builds a NativeAdViewHolder for type -1.
            val adHolder = holder as NativeAdViewHolder
            adRenderer?.render(adHolder.itemView as FrameLayout)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> NativeAdViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.home_native_ad_layout, parent, false
                ) as FrameLayout
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    open class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
