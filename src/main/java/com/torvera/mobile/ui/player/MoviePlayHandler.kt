/*
 * Play callback for the adapter: runs a PlayMovieJob for the tapped item on the IO dispatcher in
 * viewModelScope, so it is cancelled once the view model is cleared.
 */
package com.torvera.mobile.ui.player

import androidx.lifecycle.viewModelScope
import com.torvera.data.model.MovieItem
import common.PlayMovieJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoviePlayHandler(private val context: MobilePlayerActivity) :
    (MovieItem) -> Unit {
    override fun invoke(item: MovieItem) {
        context.viewModel.viewModelScope.launch(Dispatchers.IO,
            block = PlayMovieJob(context.viewModel, item))
    }
}
