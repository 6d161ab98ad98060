package observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.player.MobilePlayerActivity

/** Shows the pages of the latest search only: the previous search stops reaching the list. */
class SearchResultsObserver(private val activity: MobilePlayerActivity) :
    Observer<LiveData<PagingData<MovieItem>>> {

    private var results: LiveData<PagingData<MovieItem>>? = null
    private val pages = Observer<PagingData<MovieItem>> {
        activity.adapter.submitData(activity.lifecycle, it)
    }

    override fun onChanged(value: LiveData<PagingData<MovieItem>>) {
        results?.removeObserver(pages)
        results = value
        value.observe(activity, pages)
    }
}
