/*
 * Room generates the concrete subclass. Schema version 1 holds the movies and playlists entity
 * tables, and they are reached only through the MovieRepository returned by dao().
 */
package com.torvera.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList
import movie.repo.MovieRepository

/** The app's database ("app_db"): playlists and their channels. */
@Database(entities = [MovieItem::class, MoviesPlayList::class], version = 1)
abstract class SmartTvDatabase : RoomDatabase() {
    abstract fun dao(): MovieRepository
}
