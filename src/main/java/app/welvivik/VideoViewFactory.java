/*
 * Builds a VideoView for the given Android context, loads the captured URI, attaches a media
 * controller and registers prepared and completion listeners. The two listeners share one playing
 * state: the prepared listener starts playback only when playing was requested, and the completion
 * listener clears that request when the video ends.
 */
package app.welvivik;

import android.content.Context;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class VideoViewFactory implements Function1 {
    public final Uri videoUri;
    public final MutableState playingState;

    public VideoViewFactory(Uri obj, MutableState mutableState) {
        this.videoUri = obj;
        this.playingState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // The context must be non-null, because both the view and its media controller are created
        // from it.
        Intrinsics.checkNotNull(context, "context");
        VideoView videoView = new VideoView(context);
        videoView.setVideoURI(videoUri);
        videoView.setMediaController(new MediaController(context));
        // Both listeners get the same MutableState instance, so the false written on completion is
        // the value the prepared listener checks next time.
        videoView.setOnPreparedListener(new VideoPreparedListener(videoView, playingState));
        videoView.setOnCompletionListener(new VideoCompletionListener(playingState));
        return videoView;
    }
}
