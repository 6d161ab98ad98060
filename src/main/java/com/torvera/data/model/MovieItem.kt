package com.torvera.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** One channel of a playlist; an ad slot in the channel grid has id and listId -1. */
@Entity(tableName = "movies")
data class MovieItem(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var title: String? = null,
    var thumbnail: String? = null,
    var sourceUrl: String? = null,
    var categorie: String? = null,
    var listId: Int? = null,
    var favorite: Boolean = false,
    var viewType: Int = 0,
) : Serializable
