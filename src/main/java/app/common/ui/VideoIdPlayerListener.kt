package app.common.ui

import ap.a_2
import eu.telmetix.shop.common.presentation.VideoActivity
import app.playerevents.f_2

class VideoIdPlayerListener(val activity: VideoActivity) : a_2() {
    /**
     * Plays nothing when the launching intent has no "VIDEO_ID" extra; otherwise starts the video
     * at 0 seconds.
     */
    override fun a(youTubePlayer: f_2) {
        activity.intent.getStringExtra("VIDEO_ID")?.let { videoId ->
            youTubePlayer.c(videoId, 0f)
        }
    }
}
