package common

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import playback.PlayerPayload

/**
 * One ExoPlayer shown in the player view. release() keeps where playback stood in playbackState,
 * for the player that replaces this one.
 */
class PlayerManager(context: Context, view: StyledPlayerView, var playbackState: PlayerPayload) {

    val player: ExoPlayer = ExoPlayer.Builder(context).build().also { view.player = it }
    private var released = false

    fun release() {
        if (released) return
        released = true
        playbackState = PlayerPayload(player.playWhenReady, player.currentMediaItemIndex, player.currentPosition)
        player.release()
    }
}
