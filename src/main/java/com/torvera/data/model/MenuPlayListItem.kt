package com.torvera.data.model

import androidx.room.Embedded

/** A playlist with the number of its channels, for the drawer. */
data class MenuPlayListItem(
    @Embedded val playlist: MoviesPlayList,
    val count: Int,
)
