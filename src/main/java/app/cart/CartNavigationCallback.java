/*
 * Runs one of three zero-argument actions on a stored target, chosen by variant. Variant 0 sends
 * CartEvent.OnSearchButtonClicked to a Function1, and variant 1 calls capturePhoto on an
 * ArPhotoFragment. Any other variant builds a ChargingEffectHandler from a
 * MyChargingStationFragment's navigator.
 */
package app.cart;

import app.cart2.CartEvent;

import charging.navigation.ChargingEffectHandler;
import charging.navigation.ChargingNavigatorImpl;

import eu.telmetix.shop.augmentedreality.photo.ArPhotoFragment;
import eu.telmetix.shop.energy.charging.mychargingstation.presentation.ui.MyChargingStationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class CartNavigationCallback implements Function0 {
    public final int variant;
    public final Object target;

    public CartNavigationCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    ((Function1) target).invoke(CartEvent.OnSearchButtonClicked.INSTANCE);
                    // Variants 0 and 1 return Unit; only the default branch returns a new object.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ArPhotoFragment fragment = (ArPhotoFragment) target;
                    KProperty<Object>[] delegatedProperties = ArPhotoFragment.delegatedProperties;
                    fragment.capturePhoto();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A null navigator ends the call: Intrinsics.n is called with the field name
                    // and the branch then throws, so no handler is built around null.
                    ChargingNavigatorImpl navigator = ((MyChargingStationFragment) target).navigator;
                    if (navigator == null) {
                        Intrinsics.n("navigator");
                        throw null;
                    }
                    // A new handler is created on each invocation.
                    return new ChargingEffectHandler(navigator);
                }
        }
    }
}
