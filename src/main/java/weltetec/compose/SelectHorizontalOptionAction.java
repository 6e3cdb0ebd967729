/*
 * Click handler that sends a HorizontalChosen intent to the fragment's view model.
 */
package weltetec.compose;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import eu.telmetix.shop.augmentedreality.weltetec.WelteTecFragment;
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecIntent;

import kotlin.reflect.KProperty;

public final class SelectHorizontalOptionAction implements Function0 {
    public final WelteTecFragment fragment;

    public SelectHorizontalOptionAction(WelteTecFragment welteTecFragment) {
        this.fragment = welteTecFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] bindingProperties = WelteTecFragment.bindingProperties;
        // arInput is read from currentViewState at click time, so the intent carries the state
        // current when the button is pressed, not when the action was made.
        this.fragment.getViewModel().processIntent(new WelteTecIntent.HorizontalChosen(this.fragment.currentViewState.arInput));
        return Unit.INSTANCE;
    }
}
