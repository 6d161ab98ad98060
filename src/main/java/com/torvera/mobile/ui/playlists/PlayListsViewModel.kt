/*
 * Keeps the playlist selection state and a paged LiveData of playlists for the playlists screen.
 * The fragment changes selectedIds directly and then publishes its size into selectedCount, while
 * setSelectionMode resets both.
 */
package com.torvera.mobile.ui.playlists

import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.loader.MoviesRepo
import javax.inject.Inject

@HiltViewModel
class PlayListsViewModel @Inject constructor(val repository: MoviesRepo) : ViewModel() {

    val selectedIds = ArraySet<Int>(0)
    val isSelectionMode = MutableLiveData(false)
    val selectedCount = MutableLiveData(0)

    /**
     * Built on first access; cachedIn keeps the loaded pages of 10 alive in viewModelScope, so a
     * recreated view reuses them.
     */
    val playlists by lazy {
        Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            null
        ) { repository.getPlaylistsFactory().asPagingSourceFactory()() }.liveData.cachedIn(viewModelScope)
    }

    fun setSelectionMode(enabled: Boolean) {
        selectedCount.value = 0
        selectedIds.clear()
        isSelectionMode.value = enabled
    }
}
