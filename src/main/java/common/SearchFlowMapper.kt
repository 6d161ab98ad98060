package common

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.player.PlayerViewModel
import com.torvera.mobile.ui.player.PlaylistFiltersProvider

/** Each search text gets its own pager over the channels of the player's playlist and category. */
class SearchFlowMapper(private val viewModel: PlayerViewModel) :
    Function<String?, LiveData<PagingData<MovieItem>>> {

    override fun apply(query: String?): LiveData<PagingData<MovieItem>> {
        return Pager(
            PagingConfig(pageSize = 20, enablePlaceholders = false),
            null,
            PlaylistFiltersProvider(viewModel, query)
        ).liveData
    }
}
