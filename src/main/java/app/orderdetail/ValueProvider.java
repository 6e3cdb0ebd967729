/*
 * No-argument callback with three modes chosen by kind. Kind 0 returns the fragment's
 * savedStateViewModelFactory. Kind 1 calls a0_2.b with the device upgrade fragment, the key
 * "DEVICE_UPGRADE_FINISH_JOURNEY_KEY" and an empty Bundle. Any other kind sends OnDismiss to the
 * store selection presenter's intentExecutor. Only kind 0 returns something other than Unit.
 */
package app.orderdetail;

import android.os.Bundle;

import androidx.fragment.app.a0_2;

import app.listing.ManualSelectionAction;
import quincy.storeselection.StoreSelectionPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.viewmodel.SavedStateViewModelFactory;

import eu.telmetix.shop.deviceupgrade.ui.screen.DeviceUpgradeFragment;
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;

public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ValueProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SavedStateViewModelFactory savedStateViewModelFactory = ((OrderDetailFragment) this.target).savedStateViewModelFactory;
                // Reading the field before it is assigned throws
                // UninitializedPropertyAccessException naming the field, rather than returning
                // null; the throw null after it only ends the branch.
                if (savedStateViewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("savedStateViewModelFactory");
                    throw null;
                }
                return savedStateViewModelFactory;
            case 1:
                // The Bundle carries no entries.
                a0_2.b((DeviceUpgradeFragment) this.target, "DEVICE_UPGRADE_FINISH_JOURNEY_KEY", new Bundle(0));
                return Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function1 intentExecutor = ((StoreSelectionPresenter) this.target).intentExecutor;
                // Same guard as kind 0: an unset executor throws with the field's name instead of
                // silently dropping the dismiss.
                if (intentExecutor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("intentExecutor");
                    throw null;
                }
                intentExecutor.invoke(ManualSelectionAction.OnDismiss.instance);
                return Unit.INSTANCE;
        }
    }
}
