/*
 * A composable restart body that renders VideoPreview with the captured URI and modifier.
 */
package app.welvivik;

import android.net.Uri;

import androidx.compose.ui.e_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

public final class VideoPlayerComposable implements Function2 {
    public final Uri videoUri;
    public final e_2 modifier;

    public VideoPlayerComposable(Uri videoUri, e_2 modifier, int changed) {
        this.videoUri = videoUri;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Building the flags from 1 sets the force bit, as Compose restart lambdas do, so
        // VideoPreview runs again instead of being skipped.
        VideoPreviewKt.VideoPreview(this.videoUri, this.modifier, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
