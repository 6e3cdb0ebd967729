/*
 * Turns a click on the view it is attached to into a Dismissed action sent to the camera
 * permission fragment's view model.
 */
package app.presentation.camerapermission;

import android.view.View;

import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionAction;
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionFragment;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final CameraPermissionFragment fragment;

    public CameraPermissionClickListener(CameraPermissionFragment fragmentArg) {
        this.fragment = fragmentArg;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up when the click happens, not at construction, so the action
        // goes to whatever getViewModel returns at that moment.
        CameraPermissionFragment cameraPermissionFragment = this.fragment;
        cameraPermissionFragment.getViewModel()
                .onAction(CameraPermissionAction.Dismissed.INSTANCE);
    }
}
