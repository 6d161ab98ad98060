/*
 * Maps a filter object to the repository's categories for its id, using 0 when the input or its id
 * is null.
 */
package app.main.actions

import androidx.arch.core.util.Function
import com.torvera.data.model.PlayListFilters
import com.torvera.mobile.ui.main.MainViewModel

@Suppress("FunctionName")
internal class FilterIdMapper<I, O>(private val viewModel: MainViewModel) : Function<I, O> {
    override fun apply(input: I): O {
        return viewModel.repository.getCategories((input as PlayListFilters?)?.id ?: 0) as O
    }
}
