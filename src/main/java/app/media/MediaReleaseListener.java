/*
 * Completion listener that frees its stored MediaPlayer once playback ends and then clears the
 * owning SoundManager's mediaPlayer field.
 */
package app.media;

import android.media.MediaPlayer;

public final class MediaReleaseListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;
    public final SoundManager owner;

    public MediaReleaseListener(MediaPlayer mediaPlayer, SoundManager soundManager) {
        this.player = mediaPlayer;
        this.owner = soundManager;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The player stored at construction is released, not the one passed to the callback.
        this.player.release();
        // A released MediaPlayer cannot be used again, so clearing the owner's reference stops it
        // from reaching the freed player.
        this.owner.mediaPlayer = null;
    }
}
