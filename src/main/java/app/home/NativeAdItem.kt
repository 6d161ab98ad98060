package app.home

import com.torvera.data.model.MovieItem

// Placeholder ad item (id, listId and view type -1) for every movie whose id is a multiple of 15
fun nativeAdItem(movieItem: MovieItem?): MovieItem? {
    // Ids 0, 15 and 30 all match, and a null item yields null.
    return if (movieItem != null && movieItem.id % 15 == 0) {
        MovieItem(id = -1, listId = -1, viewType = -1)
    } else {
        null
    }

}
