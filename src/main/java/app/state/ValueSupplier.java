/*
 * Zero-argument callback switched on kind over a held target: kind 0 returns the held
 * FragmentState's state, and kind 1 dispatches a navigate-back event from the order detail
 * fragment. Kind 2 sets an empty fragment result under the device-upgrade close-journey key, and
 * kind 3 pushes the ValidateClicked intent into the postal-code view's intents subject. Any other
 * kind returns the current FilterValue from the held ValueState and fails when it is null.
 */
package app.state;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;

import kotlin.jvm.functions.Function0;

import eu.telmetix.shop.deviceupgrade.ui.screen.DeviceUpgradeFragment;
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckProductPageEntryView;

import logging.Logger;

import composition.ValueState;

import app.order.events.OrderEvent;

import positioning.FilterValue;

import kotlin.Unit;

import kotlin.KotlinNothingValueException;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ValueSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FragmentState fragmentState = (FragmentState) this.target;
                return fragmentState.state;
            case 1: {
                OrderDetailFragment fragment = (OrderDetailFragment) this.target;
                fragment.dispatchIntent(OrderEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2:
                DeviceUpgradeFragment fragment2 = (DeviceUpgradeFragment) this.target;
                // The bundle holds no entries, so a listener for this key gets only the signal and
                // no data.
                Bundle empty = new Bundle(0);
                FragmentKt.setFragmentResult(fragment2, "DEVICE_UPGRADE_CLOSE_JOURNEY_KEY", empty);
                return Unit.INSTANCE;
            case 3:
                PostalCodeCheckProductPageEntryView view = (PostalCodeCheckProductPageEntryView) this.target;
                view.intentsSubject.accept(PostalCodeCheckProductPageEntryView.Intent2.ValidateClicked.INSTANCE);
                return Unit.INSTANCE;
            default: {
                ValueState valueState = (ValueState) this.target;
                FilterValue current = (FilterValue) valueState.getValue();
                // A non-null value is returned as is; a null one is logged as an error and then
                // KotlinNothingValueException is thrown, so callers never receive null.
                if (current != null) {
                    return current;
                }
                Logger.error("Required value was null.");
                throw new KotlinNothingValueException();
            }
        }
    }
}
