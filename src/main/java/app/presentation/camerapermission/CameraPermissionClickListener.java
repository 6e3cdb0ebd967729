package app.presentation.camerapermission;

import android.view.View;

import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionAction;
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionFragment;
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionViewModel;

import kotlin.reflect.KProperty;

/**
 * Click handler that sends Dismissed to the fragment's view model. The view model is resolved
 * lazily at click time.
 */
public final class CameraPermissionClickListener implements View.OnClickListener {
    public final CameraPermissionFragment fragment;

    public CameraPermissionClickListener(CameraPermissionFragment fragmentArg) {
        this.fragment = fragmentArg;
    }

    @Override
    public final void onClick(View view) {
        // This read is unused. Accessing the static field still triggers class initialization of
        // the fragment.
        KProperty<Object>[] properties = CameraPermissionFragment.bindingDelegates;
        CameraPermissionFragment cameraPermissionFragment = this.fragment;
        ((CameraPermissionViewModel) cameraPermissionFragment.viewModel.getValue())
                .onAction(CameraPermissionAction.Dismissed.INSTANCE);
    }
}
