/*
 * Runs the player screen and wires it to Hilt. onCreate injects the activity as a
 * MobilePlayerActivity, inflates the binding, and connects the search box, controller visibility
 * and the fullscreen button. onStart builds a PlayerManager from playbackState, and onStop
 * releases it and copies its recorded state back, so playback resumes across a stop and a start.
 * The title label over the video follows the activity title.
 */
package common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.torvera.mobile.databinding.ActivityMobilePlayerBinding
import com.torvera.mobile.ui.player.MobilePlayerActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import player.PlayerActivityInjector
import playback.PlayerPayload

/**
 * The player screen: the video with the current title, and a drawer with a search box over the
 * channel list. A player exists between onStart and onStop; the next one resumes where the last
 * one stopped.
 */
abstract class BasePlayerActivity : AppCompatActivity(), SearchView.OnQueryTextListener,
    GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }
    val binding by lazy { ActivityMobilePlayerBinding.inflate(layoutInflater) }
    /**
     * This is non-null only between onStart and onStop.
     */
    var playerManager: PlayerManager? = null
    /**
     * It starts as play-when-ready at item 0, position 0, and is replaced by each released
     * player's state.
     */
    private var playbackState = PlayerPayload()
    var fullscreen = true

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as PlayerActivityInjector).injectPlayer(this as MobilePlayerActivity)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.searchView.setOnQueryTextListener(this)
        // The title label shows and hides with the player controls and takes the same visibility
        // value.
        binding.playerView.setControllerVisibilityListener(
            StyledPlayerView.ControllerVisibilityListener { binding.playerTitle.visibility = it })
        binding.playerView.setFullscreenButtonClickListener {
            fullscreen = it
            applyFullscreen(it)
        }
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        binding.playerTitle.text = title
    }

    override fun onStart() {
        super.onStart()
        playerManager = PlayerManager(this, binding.playerView, playbackState)
    }

    override fun onStop() {
        super.onStop()
        // Release must come first, then the read, because release() is what records the position
        // into playbackState.
        playerManager?.let {
            it.release()
            playbackState = it.playbackState
        }
        playerManager = null
    }

    fun applyFullscreen(fullscreen: Boolean) {
        WindowInsetsControllerCompat(window, binding.root).apply {
            if (fullscreen) {
                // System bars hidden this way reappear briefly on a swipe and then hide again.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            } else {
                show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(binding.drawerContent)
    }
}
