/*
 * One-argument click handler whose role is picked by the kind given at construction. Kind 0 treats
 * the fragment as the store detail overlay and sends a PlanRouteClicked event with the current
 * store id to the overlay view model. Any other kind treats the fragment as the order overview
 * and, when its block state is paged, asks for the next page. The fragment is cast without a
 * check, so the kind and the fragment type must match.
 */
package storedetail.factory;

import android.view.View;

import androidx.fragment.app.Fragment;

import eu.telmetix.shop.presentation.order.OrderOverviewBlockState;
import eu.telmetix.shop.presentation.order.OrderOverviewFragment;
import eu.telmetix.shop.presentation.order.OrderOverviewInteraction;
import eu.telmetix.shop.presentation.order.OrderOverviewState;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayEvent;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayFragment;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayViewModel;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OverlayEventHandler implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public OverlayEventHandler(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // kind 0 handles the store detail overlay, any other value the order overview
        switch (kind) {
            case 0: {
                StoreDetailOverlayViewState storeDetailOverlayViewState;
                StoreDetailOverlayFragment storeDetailOverlayFragment = (StoreDetailOverlayFragment) fragment;
                View view = (View) obj;
                KProperty<Object>[] kPropertyArr = StoreDetailOverlayFragment.bindingProperties;
                // The view model is read through the fragment's viewModel holder each time the
                // handler runs.
                StoreDetailOverlayViewModel storeDetailOverlayViewModel = (StoreDetailOverlayViewModel) storeDetailOverlayFragment.viewModel.getValue();
                storeDetailOverlayViewState = storeDetailOverlayFragment.currentViewState;
                // A click before any view state is set has no store id. In that case, an
                // uninitialized-property exception naming currentViewState is thrown instead of an
                // event being sent.
                if (storeDetailOverlayViewState != null) {
                    storeDetailOverlayViewModel.handleEvent(new StoreDetailOverlayEvent.PlanRouteClicked(storeDetailOverlayViewState.storeId));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                throw null;
            }
            default: {
                OrderOverviewFragment orderOverviewFragment = (OrderOverviewFragment) fragment;
                Integer integer = (Integer) obj;
                OrderOverviewState orderOverviewState = orderOverviewFragment.viewState;
                // With no view state yet, or with a block state that is not Paged, the click does
                // nothing.
                if (orderOverviewState != null) {
                    OrderOverviewBlockState blockState = orderOverviewState.blockState;
                    if (blockState instanceof OrderOverviewBlockState.Paged) {
                        // Requests the page after the current one. For example, a Paged state at
                        // page 2 sends PageRequested(3).
                        int page = ((OrderOverviewBlockState.Paged) blockState).page + 1;
                        orderOverviewFragment.onEvent(new OrderOverviewInteraction.PageRequested(page));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
