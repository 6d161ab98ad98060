/*
 * Shows category names in a RecyclerView, each row with a circle tinted in a colour picked at
 * random on every bind. onCreateViewHolder inflates the row layout and keeps its view binding in a
 * CategoryViewHolder. onBindViewHolder then fills in the name, the tint and a click listener that
 * passes the row's name to the callback given to the constructor.
 */
package app.home

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.mobile.databinding.CategoryItemLayoutBinding
import com.shqipvisioniptv.player.R

class CategoryAdapter(
    val items: List<String>,
    private val onItemClick: (String) ->Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        holder.binding.categoryName.text = item
        val context = holder.itemView.context
        // Pick a random colour from the "mdcolor_500" array resource, -1 if the array is missing
        val arrayId = context.resources
            .getIdentifier("mdcolor_" + "500", "array", context.applicationContext.packageName)
        var color = -1
        if (arrayId != 0) {
            val colors = context.resources.obtainTypedArray(arrayId)
            // Math.random() is in [0, 1), so the index runs from 0 to length - 1. For example,
            // with 10 colours, 0.37 gives 3.
            color = colors.getColor((Math.random() * colors.length()).toInt(), -1)
            colors.recycle()
        }
        holder.binding.categoryCircleBack.backgroundTintList = ColorStateList.valueOf(color)
        // The listener captures the name bound at this position.
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.category_item_layout, parent, false)
        return CategoryViewHolder(CategoryItemLayoutBinding.bind(view))
    }

    class CategoryViewHolder(val binding: CategoryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {}
}
