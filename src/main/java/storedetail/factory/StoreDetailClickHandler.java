/*
 * View click handler for the store detail overlay that reports a street view request. It reads the
 * fragment's current view state and sends a StreetViewClicked event with that store id to the
 * overlay view model. The clicked View itself is not used; only the fragment's state decides which
 * store is meant.
 */
package storedetail.factory;

import android.view.View;

import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayEvent;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayFragment;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayViewModel;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class StoreDetailClickHandler implements Function1 {
    public final StoreDetailOverlayFragment fragment;

    public StoreDetailClickHandler(StoreDetailOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StoreDetailOverlayViewState storeDetailOverlayViewState;
        View view = (View) obj;
        KProperty<Object>[] kPropertyArr = StoreDetailOverlayFragment.bindingProperties;
        StoreDetailOverlayFragment storeDetailOverlayFragment = this.fragment;
        StoreDetailOverlayViewModel storeDetailOverlayViewModel = (StoreDetailOverlayViewModel) storeDetailOverlayFragment.viewModel.getValue();
        storeDetailOverlayViewState = storeDetailOverlayFragment.currentViewState;
        // A click before any view state is set throws an uninitialized-property exception naming
        // currentViewState, so the event is only sent once a state exists.
        if (storeDetailOverlayViewState != null) {
            storeDetailOverlayViewModel.handleEvent(new StoreDetailOverlayEvent.StreetViewClicked(storeDetailOverlayViewState.storeId));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
        throw null;
    }

}
