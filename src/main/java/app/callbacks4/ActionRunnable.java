/*
 * Zero-argument callbacks picked by kind: kind 0 opens app settings from the photo screen, and any
 * other kind sends the open-all-specifications event to a Function1 target.
 */
package app.callbacks4;

import eu.telmetix.shop.augmentedreality.photo.ArPhotoFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import product.detail.viewstate.ProductRenbeBexEvent;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunnable(int k, Object t) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ArPhotoFragment fragment = (ArPhotoFragment) target;
                KProperty<Object>[] properties = ArPhotoFragment.delegates;
                fragment.openAppSettings();
                return Unit.INSTANCE;
            default:
                ((Function1) target).invoke(ProductRenbeBexEvent.OnOpenAllSpecificationsClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
