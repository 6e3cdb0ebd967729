/*
 * No-argument action bound to the store overview fragment that sends OpenSettingsClicked to the
 * fragment's view model and returns Unit.
 */
package app.ui.storeoverview;

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class StoreLocationAction implements Function0 {
    public final StoreOverviewFragment fragment;

    public StoreLocationAction(StoreOverviewFragment storeOverviewFragment) {
        this.fragment = storeOverviewFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = StoreOverviewFragment.$$delegatedProperties;
        // The view model is looked up through the fragment on every call instead of being captured
        // at construction.
        this.fragment.getViewModel().handleAction(OpenSettingsClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
