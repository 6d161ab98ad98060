/*
 * Defers a filtered movie query: calling it asks the model's repository with the stored filters.
 */
package com.torvera.mobile.ui.main

import com.torvera.data.model.PlayListFilters

class FilteredPlaylistsFetcher(
    private val model: MainViewModel,
    private val filters: PlayListFilters?
) : () -> Any? {

    override fun invoke() =
        model.repository.getFilteredMovies(filters)
}
