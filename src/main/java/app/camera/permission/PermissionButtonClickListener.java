/*
 * Turns a click on the permission screen into a CameraPermissionIntent.Close sent to the
 * fragment's view model. The clicked view itself is ignored.
 */
package app.camera.permission;

import android.view.View;

import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionFragment;
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionIntent;

import kotlin.reflect.KProperty;

public final class PermissionButtonClickListener implements View.OnClickListener {
    public final CameraPermissionFragment fragment;

    public PermissionButtonClickListener(CameraPermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = CameraPermissionFragment.delegatedProperties;
        CameraPermissionFragment fragment = this.fragment;
        // The analytics context is read from the navigation arguments when the click happens, not
        // when the listener is built.
        fragment.getViewModel().onIntent(new CameraPermissionIntent.Close(fragment.getNavArgs().getArInput().getAnalyticsContext()));
    }
}
