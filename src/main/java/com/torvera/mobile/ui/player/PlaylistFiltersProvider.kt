/*
 * Paging source factory for repository movies, filtered by the listId and category in stateHandle
 * plus the query; a null query is treated as an empty string. Each invoke calls getFilteredMovies
 * again.
 */
package com.torvera.mobile.ui.player

import androidx.paging.PagingSource
import com.torvera.data.model.MovieItem
import com.torvera.data.model.PlayListFilters

class PlaylistFiltersProvider(
    private val viewModel: PlayerViewModel,
    private val query: String?
) : () -> PagingSource<Int, MovieItem> {
    override fun invoke(): PagingSource<Int, MovieItem> {
        return viewModel.repository.getFilteredMovies(PlayListFilters(
            viewModel.stateHandle["listId"],
            viewModel.stateHandle["category"],
            query ?: ""
        )).asPagingSourceFactory()()
    }
}
