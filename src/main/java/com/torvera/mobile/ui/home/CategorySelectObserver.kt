/*
 * Runs changeChannelFavJob for each item it receives, on the IO dispatcher in the shared view
 * model's scope, so leaving the fragment does not cancel it.
 */
package com.torvera.mobile.ui.home

import androidx.lifecycle.viewModelScope
import app.main.actions.changeChannelFavJob
import com.torvera.data.model.MovieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategorySelectObserver(private val fragment: HomeFragment) : (MovieItem) -> Unit {
    override fun invoke(item: MovieItem) {
        fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
            changeChannelFavJob(fragment.viewModel, item)
        }
    }
}
