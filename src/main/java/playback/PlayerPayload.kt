package playback

/** Where playback stood when the player was released, so the next player resumes there. */
data class PlayerPayload(
    val playWhenReady: Boolean = true,
    val currentWindow: Int = 0,
    val playbackPosition: Long = 0L,
)
