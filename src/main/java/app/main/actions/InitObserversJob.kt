package app.main.actions

import com.torvera.data.model.MenuPlayListItem
import com.torvera.mobile.ui.main.MobileMainActivity
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import com.shqipvisioniptv.player.R

@Suppress("FunctionName")
internal suspend fun initObservers(playlists: List<MenuPlayListItem>, activity: MobileMainActivity) {

    val items = mutableListOf<od.k_2>()

    for (it in playlists) {
        val playListItemBadgeStyle = ld.a_2().apply {
            b = ld.b_2().apply { b = R.color.white }
            c = ld.c_2().apply { a = 5 }
            a = ld.b_2().apply { b = R.color.black }
        }
        val playListItem = od.k_2().apply {
            i.e_2.l(this, it.playlist.name)
            // The playlist id becomes the drawer identifier, which is later used to look up, add
            // and select the entry.
            a = it.playlist.id.toLong()
            v.c_2.m(this, FontAwesome.a_2.faw_file)
            d = it.playlist.current
            q = ld.e_2("${it.count}")
            r = playListItemBadgeStyle
        }
        items.add(playListItem)
    }

    val localItems = activity.mainBinding2.slider.itemAdapter.g.a()

    //clean old playlists
    localItems.filter {
        // Entries from either menu provider list are never treated as stale.
        val notFofs =
            !activity.menuItemsProvider.items.contains(it) && !activity.menuItemsProvider.items2.contains(
                it
            )
        notFofs && !items.contains(it)
    }.also {
        if (it.isNotEmpty()) {
            val slider: MaterialDrawerSliderView = activity.mainBinding2.slider
            // The removal predicate is built from the largest identifier among the stale entries.
            val identifier = it.maxOf { item -> item.d() }
            // run the removal predicate over every drawer item, including the sub items of expandable ones
            val itemAdapter = slider.itemAdapter
            val predicate = xc.c_2(itemAdapter, identifier)
            val fastAdapter = itemAdapter.a
            if (fastAdapter != null) {
                val preItemCount = fastAdapter.x(itemAdapter.b)
                for (index in 0 until itemAdapter.e()) {
                    // The index is shifted by preItemCount to get the adapter-wide position.
                    val position = index + preItemCount
                    val relativeInfo = fastAdapter.y(position)
                    val item = relativeInfo.b ?: continue
                    relativeInfo.a?.let { adapter -> predicate.a(adapter, position, item, position) }
                    val expandable = item as? wc.g_2 ?: continue
                    val parentAdapter = relativeInfo.a ?: continue
                    wc.b_2.s.a(parentAdapter, position, expandable, predicate, false)
                }
            }
        }
    }
    //add new playlists
    items.filter {
        // Only adds entries whose identifier lookup on the slider returns null, so repeated
        // emissions don't add duplicates.
        androidx.appcompat.widget.a_2.d(activity.mainBinding2.slider, it.d()) == null
    }.also {
        if (it.isNotEmpty())
            activity.mainBinding2.slider.itemAdapter.h(it)
    }
    // Clears the selection first, then selects the entry marked current.
    items.find { it.g() }?.let {
        activity.mainBinding2.slider.selectExtension.l()
        activity.mainBinding2.slider.j(it.d(), false)
    }
}
