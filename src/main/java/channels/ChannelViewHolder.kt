/*
 * Holds the generated binding for one channel row, so bind code reaches its views.
 */
package channels

import androidx.recyclerview.widget.RecyclerView
import com.torvera.mobile.databinding.ChannelItemLayoutBinding

class ChannelViewHolder(val binding: ChannelItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
