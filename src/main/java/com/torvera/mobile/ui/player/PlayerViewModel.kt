/*
 * Holds the search query as LiveData, and results maps every query value through SearchFlowMapper.
 * results is created lazily, on first access from the activity's observer.
 */
package com.torvera.mobile.ui.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import common.SearchFlowMapper
import app.loader.MoviesRepo

class PlayerViewModel(
    val repository: MoviesRepo,
    val stateHandle: SavedStateHandle
) : ViewModel() {

    val query = MutableLiveData<String?>(null)
    val results by lazy {
        Transformations.map(query, SearchFlowMapper(this))
    }
}
