/*
 * When the media player reports that playback reached its end, this listener sets the shared
 * playing state back to false. A later prepare then does not start the video unless playing is
 * requested again.
 */
package app.welvivik;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MutableState playingState;

    public VideoCompletionListener(MutableState playingState) {
        this.playingState = playingState;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        playingState.setValue(Boolean.FALSE);
    }
}
