/*
 * Selection callback: switches the activity to the item's sourceUrl, restarts playback, then sets
 * the title; a null sourceUrl throws before anything changes.
 */
package com.torvera.mobile.ui.player

import com.torvera.data.model.MovieItem

class MovieSelectedHandler(private val context: MobilePlayerActivity) :
    (MovieItem) -> Unit {
    override fun invoke(item: MovieItem) {
        context.apply {
            currentUrl = item.sourceUrl!!
            startPlayback()
            setTitle(item.title)
        }
    }
}
