/*
 * Once the YouTube player is ready, loads the video id carried under VIDEO_ID in the hosting
 * activity's intent, starting at zero seconds; without that extra, nothing is loaded.
 */
package app.common.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import eu.telmetix.shop.common.presentation.VideoActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class VideoIdPlayerListener(val activity: VideoActivity) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        activity.intent.getStringExtra("VIDEO_ID")?.let { videoId ->
            youTubePlayer.loadVideo(videoId, 0f)
        }
    }
}
