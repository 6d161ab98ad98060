/*
 * Keeps the current playlist filter in LiveData and derives category names and a paged movie list
 * from it by switching over each new filter value. Menu items and the current playlist come
 * straight from the repository.
 */
package com.torvera.mobile.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.torvera.data.model.MovieItem
import com.torvera.data.model.PlayListFilters
import app.main.actions.FilterIdMapper
import app.main.actions.PlaylistFlowMapper
import app.loader.MoviesRepo

class MainViewModel(val repository: MoviesRepo) : ViewModel() {


    val categoryNames: LiveData<List<String>> by lazy {
        Transformations.switchMap(filters, FilterIdMapper(this))
    }
    val categorySource by lazy { repository.getMenuItems() }

    val filters: MutableLiveData<PlayListFilters> by lazy {
        MutableLiveData(PlayListFilters(0, ""))
    }
    val playlists: LiveData<PagingData<MovieItem>> by lazy { Transformations.switchMap(filters, PlaylistFlowMapper(this)) }
    val history by lazy { repository.getCurrentPlaylist() }

    /**
     * Skips the write when the category is unchanged, so both switchMap chains are not rerun; copy
     * keeps the other filter fields as they were.
     */
    fun setCategory(category: String?) {
        if (filters.value?.category != category)
            filters.value = filters.value?.copy(category = category)
    }
}
