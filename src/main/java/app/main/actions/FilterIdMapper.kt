package app.main.actions

import androidx.arch.core.util.Function
import com.torvera.data.model.PlayListFilters
import com.torvera.mobile.ui.main.MainViewModel

@Suppress("FunctionName")
internal class FilterIdMapper<I, O>(private val viewModel: MainViewModel) : Function<I, O> {
    override fun apply(o: I): O {
        // A null filter falls back to id 0 when fetching categories.
        return viewModel.repository.getCategories((o as PlayListFilters?)?.id ?: 0) as O
    }
}
