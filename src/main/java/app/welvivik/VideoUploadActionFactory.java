/*
 * A no-argument function whose classId picks the behaviour and fixes how the captured object is
 * read. With classId 0 it builds a WelviVikScreen for a VideoUploadFragment from the fragment's
 * navigator, its snackbar notifier and two actions bound to the fragment. With any other classId
 * it reads the captured object as a dispatcher, sends it a positive-button click and returns Unit.
 */
package app.welvivik;

import eu.telmetix.shop.debugtool.presentation.videoupload.ui.VideoUploadFragment;

import app.chat.navigation.CameraPermissionAction;
import app.chat.navigation.VideoCaptureAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dialog.DialogButton;

import dialogactions.DialogAction;

import kotlin.jvm.internal.Intrinsics;

import snackbar2.SnackbarDisplay;

import kotlin.Unit;

public final class VideoUploadActionFactory implements Function0 {
    public final int classId;
    public final Object captured;

    public VideoUploadActionFactory(int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                VideoUploadFragment videoUploadFragment = (VideoUploadFragment) this.captured;
                // The cast requires the value held by headerDelegate to be a WelviVikNavigator.
                WelviVikNavigator welviVikNavigator = (WelviVikNavigator) videoUploadFragment.headerDelegate.getValue();
                SnackbarDisplay snackbarDisplay = videoUploadFragment.snackbarNotifier;
                // snackbarNotifier must be assigned before this runs; the screen is built only
                // when it is present.
                if (snackbarDisplay != null) {
                    VideoCaptureAction videoCaptureAction = new VideoCaptureAction(2, videoUploadFragment);
                    CameraPermissionAction cameraPermissionAction = new CameraPermissionAction(1, videoUploadFragment);
                    return new WelviVikScreen(welviVikNavigator, snackbarDisplay, videoCaptureAction, cameraPermissionAction);
                }
                // An unassigned notifier raises an uninitialized-property exception naming
                // snackbarNotifier, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("snackbarNotifier");
                throw null;
            default:
                // Every classId other than 0 ends up here, so in that case the captured object
                // must be a Function1.
                Function1 function1 = (Function1) this.captured;
                DialogButton dialogButton = DialogButton.POSITIVE;
                function1.invoke(new DialogAction.ButtonClicked(dialogButton));
                return Unit.INSTANCE;
        }
    }
}
