/*
 * Serves three no-argument actions by kind. Kind 0 sends a cancel-live-chat event to a handler.
 * Kind 1 tells the store overview view model the user chose "not now". Any other kind opens a
 * chooser through the video upload fragment's result launcher. The chooser offers recording a new
 * video or picking an existing one.
 */
package app.chat.navigation;

import android.content.Intent;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;

import support.chat.ChatEvent;
import eu.telmetix.shop.debugtool.presentation.videoupload.ui.VideoUploadFragment;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import app.ui.storeoverview.NotNowClicked;

public final class VideoCaptureAction implements Function0 {

    public final int kind;
    public final Object target;

    public VideoCaptureAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(ChatEvent.OnCancelLiveChatClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                StoreOverviewFragment storeOverviewFragment = (StoreOverviewFragment) this.target;
                KProperty<Object>[] kPropertyArr = StoreOverviewFragment.bindingProperties;
                storeOverviewFragment.getViewModel().onEvent(NotNowClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                VideoUploadFragment videoUploadFragment = (VideoUploadFragment) this.target;
                videoUploadFragment.getClass();
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                // Quality 1 asks the camera app for high quality per MediaStore's video quality
                // extra.
                intent.putExtra("android.intent.extra.videoQuality", 1);
                // The duration limit is in seconds, so 3600 caps recording at one hour.
                intent.putExtra("android.intent.extra.durationLimit", 3600);
                // Picks from the external video collection, limited to video MIME types.
                Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent2.setType("video/*");
                Intent createChooser = Intent.createChooser(intent, "Select or Capture Video");
                // Adds the pick intent as an extra entry in the chooser, so both sources appear in
                // one dialog.
                createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) new Intent[]{intent2});
                ActivityResultLauncher<Intent> activityResultLauncher = videoUploadFragment.videoResultLauncher;
                // The launcher must be assigned first; otherwise an uninitialized property
                // exception naming it is thrown.
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(createChooser, null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("videoResultLauncher");
                throw null;
        }
    }
}
