/*
 * Holds the paged favourite channels that FavoritesFragment observes.
 */
package com.torvera.mobile.ui.favoriets

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.loader.MoviesRepo
import com.torvera.data.model.MovieItem

class FavoritesViewModel(val repository: MoviesRepo) : ViewModel() {

    /** The favourite channels of every playlist, paged like the channel grid. */
    val favorites: LiveData<PagingData<MovieItem>> by lazy {
        // Loads pages of 10 items with a prefetch distance of 10 and no placeholders. The null
        // argument means no initial key, and cachedIn keeps loaded pages for as long as
        // viewModelScope lives, including across configuration changes.
        Pager(
            PagingConfig(pageSize = 10, prefetchDistance = 10, enablePlaceholders = false),
            null,
            repository.getMoviesFactory().asPagingSourceFactory()
        ).liveData.cachedIn(viewModelScope)
    }
}
