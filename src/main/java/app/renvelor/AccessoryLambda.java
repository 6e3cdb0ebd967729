/*
 * Three no-argument bodies chosen by kind. Kind 0 sends a Dismiss intent to the accessory view
 * model of the fragment in target. Kind 1 reports whether a numeric State is above zero. Any other
 * kind sends OnEnergyDiscountEntranceClicked to a Function1 target.
 */
package app.renvelor;

import contracts.energy.MyContractsEvent;

import kotlin.Unit;

import eu.telmetix.shop.presentation.search.accessories.AccessorySearchIntent;
import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import androidx.compose.runtime.State;

public final class AccessoryLambda implements Function0 {
    // Picks which of the merged lambda bodies runs.
    public final int kind;
    public final Object target;

    public AccessoryLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // target has to match the kind. A wrong type fails its cast when the lambda is
                // invoked, not when it is built.
                AccessorySearchResultsFragment accessorySearchResultsFragment = (AccessorySearchResultsFragment) obj;
                KProperty<Object>[] bindingProperties = AccessorySearchResultsFragment.bindingProperties;
                accessorySearchResultsFragment.getAccessoryViewModel().handleIntent(AccessorySearchIntent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // The State is read on each call: 0.0 gives false, 0.25 gives true, and any
                // negative value gives false.
                return Boolean.valueOf(((Number) ((State) obj).getValue()).floatValue() > 0.0f);
            default:
                ((Function1) obj).invoke(MyContractsEvent.OnEnergyDiscountEntranceClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
