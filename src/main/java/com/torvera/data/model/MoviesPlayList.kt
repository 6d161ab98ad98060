package com.torvera.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** A stored playlist: a local file path or a URL; `current` marks the one the screens show. */
@Entity(tableName = "playlists")
data class MoviesPlayList(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var name: String = "",
    var fileUrl: String = "",
    var current: Boolean = false,
) : Serializable
