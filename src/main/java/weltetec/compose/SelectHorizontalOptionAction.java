package weltetec.compose;

import app.functions3.Function0;

import core.Unit;

import eu.telmetix.shop.augmentedreality.weltetec.WelteTecFragment;
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecIntent;

import reflect.KProperty;

/**
 * Click handler that sends a HorizontalChosen intent to the fragment's view model.
 */
public final class SelectHorizontalOptionAction implements Function0 {
    public final WelteTecFragment fragment;

    public SelectHorizontalOptionAction(WelteTecFragment welteTecFragment) {
        this.fragment = welteTecFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] bindingProperties = WelteTecFragment.bindingProperties;
        // The AR input is read from currentViewState at click time, not at construction, so it
        // reflects the latest state.
        this.fragment.getViewModel().processIntent(new WelteTecIntent.HorizontalChosen(this.fragment.currentViewState.arInput));
        return Unit.INSTANCE;
    }
}
