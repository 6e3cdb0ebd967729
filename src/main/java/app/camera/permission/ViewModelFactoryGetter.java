/*
 * Supplies the fragment's view-model factory through a Function0, reading the field only when
 * invoked, so injection must have set it before the first call.
 */
package app.camera.permission;

import app.common2.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionFragment;
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryGetter implements Function0 {
    public final CameraPermissionFragment fragment;

    public ViewModelFactoryGetter(CameraPermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelFactory<CameraPermissionViewModel> viewModelFactory = fragment.viewModelFactory;
        // An unset field raises Kotlin's UninitializedPropertyAccessException naming
        // viewModelFactory; the throw null after it only marks that path as ending.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return viewModelFactory;
    }
}
