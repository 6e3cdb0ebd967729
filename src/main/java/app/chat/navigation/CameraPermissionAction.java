/*
 * Kind 0 sends the feedback-entrance event to a handler. Any other kind gathers the camera and
 * audio permissions the video upload fragment lacks and asks the fragment's permission launcher
 * for them. The fragment's launcher must be assigned before invoke runs.
 */
package app.chat.navigation;

import androidx.activity.result.ActivityResultLauncher;

import support.chat.ChatEvent;
import compat.ContextCompat;
import eu.telmetix.shop.debugtool.presentation.videoupload.ui.VideoUploadFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;

public final class CameraPermissionAction implements Function0 {

    public final int kind;
    public final Object target;

    public CameraPermissionAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(ChatEvent.OnFeedbackEntranceClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                VideoUploadFragment videoUploadFragment = (VideoUploadFragment) this.target;
                // Collects only the permissions that are not yet granted, so the request names
                // just those.
                ArrayList arrayList = new ArrayList();
                // A non-zero result means not granted, since PERMISSION_GRANTED is 0. If both are
                // already granted, the list stays empty and the launcher still runs with an empty
                // array.
                if (ContextCompat.checkSelfPermission(videoUploadFragment.requireContext(), "android.permission.CAMERA") != 0) {
                    arrayList.add("android.permission.CAMERA");
                }
                if (ContextCompat.checkSelfPermission(videoUploadFragment.requireContext(), "android.permission.RECORD_AUDIO") != 0) {
                    arrayList.add("android.permission.RECORD_AUDIO");
                }
                ActivityResultLauncher activityResultLauncher = videoUploadFragment.requestPermissionLauncher;
                // A null launcher means the lateinit field was never set, so an uninitialized
                // property exception naming it is thrown instead.
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(arrayList.toArray(new String[0]), null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                throw null;
        }
    }
}
