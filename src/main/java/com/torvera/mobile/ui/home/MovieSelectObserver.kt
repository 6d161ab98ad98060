/*
 * Passes each item it receives to HomeFragment.playMovie, which handles the interstitial and
 * playback.
 */
package com.torvera.mobile.ui.home

import com.torvera.data.model.MovieItem

class MovieSelectObserver(private val fragment: HomeFragment) : (MovieItem) -> Unit {
    override fun invoke(item: MovieItem) = fragment.playMovie(item)
}
