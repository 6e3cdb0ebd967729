/*
 * Wraps the fragment's camera-permission request as a no-argument callback, so it can be passed
 * wherever a Function0 action is expected.
 */
package app.camera.permission;

import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CameraPermissionRequester implements Function0 {
    public final CameraPermissionFragment fragment;

    public CameraPermissionRequester(CameraPermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] delegatedProperties = CameraPermissionFragment.delegatedProperties;
        String[] permissions = {"android.permission.CAMERA"};
        // Request code 1 tags this request; the fragment's permission-result callback receives the
        // same code.
        fragment.requestPermissions(permissions, 1);
        return Unit.INSTANCE;
    }
}
