/*
 * Syncs the drawer's playlist entries with a fresh playlist list. Each playlist becomes a drawer
 * item keyed by its id. Entries that are neither fixed or sticky menu items nor among the new
 * items are removed by walking the slider's item adapter and its sub items. Items whose identifier
 * is not yet in the drawer are then appended, and the selected playlist is selected again. It
 * touches views, so it must run on the main thread, which is where PlaylistCallback launches it.
 */
package app.main.actions

import com.torvera.data.model.MenuPlayListItem
import com.torvera.mobile.ui.main.MobileMainActivity
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import com.shqipvisioniptv.player.R
import app.ui.widgets.BadgeStyle
import app.ui.widgets.ColorValue
import app.ui.widgets.DimenValue
import app.ui.widgets.TextValue
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IExpandable
import com.mikepenz.fastadapter.utils.AdapterPredicate
import com.mikepenz.materialdrawer.iconics.iconicsIcon
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.nameText
import com.mikepenz.materialdrawer.util.getDrawerItem

@Suppress("FunctionName")
internal suspend fun initObservers(playlists: List<MenuPlayListItem>, activity: MobileMainActivity) {

    val items = mutableListOf<PrimaryDrawerItem>()

    for (it in playlists) {
        val playListItemBadgeStyle = BadgeStyle().apply {
            text = ColorValue().apply { colorAttr = R.color.white }
            cornerRadius = DimenValue().apply { valueDp = 5 }
            background = ColorValue().apply { colorAttr = R.color.black }
        }
        // A playlist with id 7 and count 12 gives identifier 7 and badge "12"; the steps below
        // match entries by this identifier.
        val playListItem = PrimaryDrawerItem().apply {
            nameText = it.playlist.name
            identifier = it.playlist.id.toLong()
            iconicsIcon = FontAwesome.Icon.faw_file
            isSelected = it.playlist.current
            badge = TextValue("${it.count}")
            badgeStyle = playListItemBadgeStyle
        }
        items.add(playListItem)
    }

    val localItems = activity.mainBinding.slider.itemAdapter.itemList.items

    //clean old playlists
    localItems.filter {
        val notFofs =
            !activity.menuItemsProvider.drawerItems.contains(it) && !activity.menuItemsProvider.stickyDrawerItems.contains(
                it
            )
        // An entry is stale when it is not a fixed or sticky menu item and is not equal to any
        // freshly built item.
        notFofs && !items.contains(it)
    }.also {
        if (it.isNotEmpty()) {
            val slider: MaterialDrawerSliderView = activity.mainBinding.slider
            // The removal predicate matches the identifiers of all the stale entries.
            val identifiers = it.map { item -> item.identifier }.toSet()
            // run the removal predicate over every drawer item, including the sub items of expandable ones
            val itemAdapter = slider.itemAdapter
            val predicate = object : AdapterPredicate<IDrawerItem<*>> {
                override fun apply(lastParentAdapter: IAdapter<IDrawerItem<*>>, lastParentPosition: Int, item: IDrawerItem<*>, position: Int): Boolean {
                    if (item.identifier in identifiers) {
                        @Suppress("UNCHECKED_CAST")
                        ((item as? IExpandable<*>)?.parent?.subItems as MutableList<Any?>?)?.remove(item)
                        if (position != -1) itemAdapter.remove(position)
                    }
                    return false
                }
            }
            val fastAdapter = itemAdapter.fastAdapter
            if (fastAdapter != null) {
                // Positions are global across the FastAdapter, so local indexes are shifted by the
                // items of adapters ordered before this one.
                val preItemCount = fastAdapter.getPreItemCountByOrder(itemAdapter.order)
                // From the last to the first, so a removal never shifts the positions still to visit.
                for (index in itemAdapter.adapterItemCount - 1 downTo 0) {
                    val position = index + preItemCount
                    val relativeInfo = fastAdapter.getRelativeInfo(position)
                    val item = relativeInfo.item ?: continue
                    relativeInfo.adapter?.let { adapter -> predicate.apply(adapter, position, item, position) }
                    val expandable = item as? IExpandable<*> ?: continue
                    val parentAdapter = relativeInfo.adapter ?: continue
                    // Sub items are walked with the same predicate, which always returns false,
                    // and the stop flag is false, so no match ends the walk.
                    FastAdapter.recursiveSub(parentAdapter, position, expandable, predicate, false)
                }
            }
        }
    }
    //add new playlists
    items.filter {
        // If the drawer has playlists 3 and 5 and the new list has 5 and 8, then 3 was removed
        // above, only 8 is added here, and 5 stays put.
        activity.mainBinding.slider.getDrawerItem(it.identifier) == null
    }.also {
        if (it.isNotEmpty())
            activity.mainBinding.slider.itemAdapter.add(it)
    }
    items.find { it.isSelected }?.let {
        // Clearing all selections first leaves only one highlighted entry; false skips the click
        // listener, so this selection does not trigger a playlist switch.
        activity.mainBinding.slider.selectExtension.deselect()
        activity.mainBinding.slider.setSelection(it.identifier, false)
    }
}
