/*
 * Starts the VideoView once its media is prepared, but only if the shared playing state is already
 * true; otherwise the video stays loaded and does not play.
 */
package app.welvivik;

import android.media.MediaPlayer;
import android.widget.VideoView;

import androidx.compose.runtime.MutableState;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;
    public final MutableState playingState;

    public VideoPreparedListener(VideoView videoView, MutableState playingState) {
        this.videoView = videoView;
        this.playingState = playingState;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The state is read at prepare time, so a play request made while the video was still
        // loading still takes effect.
        if (((Boolean) playingState.getValue()).booleanValue()) {
            videoView.start();
        }
    }
}
