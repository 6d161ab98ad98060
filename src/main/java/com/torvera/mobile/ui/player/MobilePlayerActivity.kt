/*
 * Plays one stream URL next to a searchable movie list and a drawer. The URL and title come in as
 * intent extras through launch and are kept in currentUrl. startPlayback appends channelsToken to
 * that URL, loads it into the player and restores playWhenReady and position from playbackState.
 * Search text goes into the view model, whose results SearchResultsObserver receives, and picking
 * a list item sets currentUrl and restarts playback. onStart and onNewIntent both call
 * startPlayback, so a URL must be set before either runs.
 */
package com.torvera.mobile.ui.player

import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import common.BasePlayerActivity
import common.MovieAdapter
import com.google.android.exoplayer2.MediaItem
import observers.SearchResultsObserver

class MobilePlayerActivity : BasePlayerActivity() {

    val viewModel: PlayerViewModel by viewModels()
    /**
     * Built lazily on first use, in onCreate; both handlers keep a reference to this activity.
     */
    val adapter: MovieAdapter by lazy {
        MovieAdapter(MovieSelectedHandler(this), MoviePlayHandler(this))
    }
    /**
     * Written from the url extra or a list selection; startPlayback needs it to be non-null.
     */
    var currentUrl: String? = null
    lateinit var logger: AnalyticsLogger
    lateinit var channelsToken: String

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting and typing both just replace the query, so each keystroke updates the search
        // results.
        viewModel.query.value = query
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {
        viewModel.query.value = query
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.moviesList.adapter = adapter
        viewModel.results.observe(this, SearchResultsObserver(this))
        readIntentExtras(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // If the new intent has no url extra, the previous stream is started again.
        intent?.let {
            readIntentExtras(it)
            startPlayback()
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration?
    ) {
        binding.playerView.useController = !isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            logger.log("pic in pic")
        }
    }

    override fun onStart() {
        super.onStart()
        startPlayback()
    }

    fun startPlayback() {
        // Throws if neither an extra nor a selection has set a URL yet.
        val url = currentUrl!!
        // Highlight the current stream in the list
        adapter.currentUrl = url
        adapter.notifyDataSetChanged()
        // Plain concatenation: URL "a/live" with token "?k=1" gives "a/live?k=1".
        val finalUrl = currentUrl + channelsToken
        closeDrawer()
        // With no playerManager, the highlight, drawer and fullscreen still update but nothing is
        // loaded.
        playerManager?.apply {
            val mediaItem = MediaItem.Builder().apply {
                setUri(Uri.parse(finalUrl))
            }.build()

            player.setMediaItem(mediaItem)
            player.prepare()
            // Restore the saved playback state
            player.setPlayWhenReady(playbackState.playWhenReady)
            player.seekTo(playbackState.currentWindow, playbackState.playbackPosition)
        }

        applyFullscreen(fullscreen)
    }

    fun readIntentExtras(intent: Intent) {
        intent.extras?.let { bundle ->
            bundle.getString("url")?.let {
                currentUrl = it
            }
            bundle.getString("title")?.let { title = it }
        }
    }

    override fun onBackPressed() {
        // The first back press only closes an open drawer; the next one releases the player and
        // finishes.
        if (binding.drawerLayout.isDrawerOpen(binding.drawerContent)) {
            closeDrawer()
            return
        }

        playerManager?.release()
        finish()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, url: String?, title: String?, category: String?, listId: Int?) {
            val intent = Intent(context, MobilePlayerActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("category", category)
            intent.putExtra("listId", listId)
            context.startActivity(intent)
        }
    }
}
