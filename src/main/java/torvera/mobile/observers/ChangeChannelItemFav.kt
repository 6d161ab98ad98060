/*
 * Toggles an item's favorite state through the view model's repository.
 */
package torvera.mobile.observers

import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.favoriets.FavoritesViewModel

suspend fun changeChannelItemFav(
    viewModel: FavoritesViewModel,
    item: MovieItem
) {
    viewModel.repository.toggleFavorite(item)
}
