package eu.telmetix.designsystem.components

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import thumbnailvideo.ThumbnailVideoViewState

// Cues the state's video from the start once the player is available
class CueVideoListener(val state: ThumbnailVideoViewState) : YouTubePlayerCallback {
    /**
     * Cueing at 0 seconds loads the thumbnail without starting playback.
     */
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        youTubePlayer.cueVideo(state.videoId, 0f)
    }
}
