package com.torvera.data.model

/** What the channel lists show: the playlist id, a category and a title search. */
data class PlayListFilters(
    val id: Int?,
    val category: String?,
    val query: String? = "",
)
