/*
 * Serves as both an activity-result callback and a result listener, and reads its single untyped
 * receiver as a different type in each role. As a callback it expects a VideoUploadFragment; when
 * the result is OK and carries a data URI, it sends that fragment an OnVideoSelected event holding
 * the URI as a java.net.URI. As a listener it passes each value to the receiver as an
 * ActionHandler.
 */
package app.welvivik;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import eu.telmetix.shop.debugtool.presentation.videoupload.ui.VideoUploadFragment;

import activityresult.ActivityResult;
import app.chat.navigation.ActionHandler;
import app.factory7.ViewEvent;

import listeners.ResultListener;

import java.net.URI;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPickResultHandler implements ActivityResultCallback, ResultListener {
    public final Object receiver;

    public VideoPickResultHandler(Object obj) {
        this.receiver = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        try {
            Uri data;
            // In this role the receiver must be a VideoUploadFragment; accept casts the same field
            // to ActionHandler, so each instance is meant for only one of the two roles.
            VideoUploadFragment videoUploadFragment = (VideoUploadFragment) this.receiver;
            ActivityResult activityResult = (ActivityResult) obj;
            Intrinsics.checkNotNull(activityResult, "result");
            // -1 is Activity.RESULT_OK; for cancelled or failed picks, and for a missing intent or
            // URI, no event is sent.
            if (activityResult.resultCode == -1) {
                Intent intent = activityResult.data;
                if (!(intent == null || (data = intent.getData()) == null)) {
                    // The URI is rebuilt from its string form, and a malformed string raises
                    // URISyntaxException, which the catch passes on unchanged.
                    videoUploadFragment.sendIntent(new ViewEvent.OnVideoSelected(new URI(data.toString())));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void accept(Object obj) {
        ((ActionHandler) this.receiver).handle(obj);
    }

    // Rethrows a checked exception (such as URISyntaxException) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
