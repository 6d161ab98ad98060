/*
 * Turns a filter object into LiveData of paged playlist data. Each call builds a new Pager with
 * pages of 10, prefetching 10 ahead, with no placeholders and sourced from
 * FilteredPlaylistsFetcher. The stream is cached in the view model's scope, so later observers
 * reuse the pages already loaded.
 */
package app.main.actions

import androidx.arch.core.util.Function
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.torvera.data.model.PlayListFilters
import com.torvera.mobile.ui.main.FilteredPlaylistsFetcher
import com.torvera.mobile.ui.main.MainViewModel

@Suppress("FunctionName")
internal class PlaylistFlowMapper<I, O>(private val model: MainViewModel) : Function<I, O> {
    override fun apply(input: I): O {
        return Pager(
            PagingConfig(pageSize = 10, prefetchDistance = 10, enablePlaceholders = false),
            null,
            FilteredPlaylistsFetcher(model, input as PlayListFilters?)().asPagingSourceFactory()
        ).liveData.cachedIn(model.viewModelScope) as O
    }
}
