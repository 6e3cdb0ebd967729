/*
 * Provides four unrelated functions chosen by branch, each reading a payload fixed at
 * construction. They are an AR view-state reducer for the wish-list result, a layout call, a
 * filter-change forwarder for the filter screen, and a resource lookup from a context and an
 * integer.
 */
package app.adapters2;

import android.content.Context;

import app.compose.screen.BaseFragment;
import app.resources.ContextExtensions;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import eu.telmetix.shop.augmentedreality.session.ActionIcon;
import eu.telmetix.shop.search.filter.FilterAction;
import eu.telmetix.shop.search.filter.FilterChange;
import eu.telmetix.shop.search.filter.FilterFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ArSessionStateReducer implements oj1.l_2 {
    public final int branch;
    public final Object payload;

    @Override
    public final Object j(Object obj) {
        switch (this.branch) {
            case 0: {
                // Here the payload is the wish-list lookup result and the argument is the previous
                // view state.
                Boolean isProductOnWishList = (Boolean) this.payload;
                ARSessionViewState oldState = (ARSessionViewState) obj;
                Intrinsics.checkNotNullParameter(oldState, "oldState");
                ARSessionViewState.ViewContent viewState = oldState.content;
                // Only a placed television carries an action icon, and any other content passes
                // through unchanged. For example, true with TVPlaced gives WishListAdded, false
                // gives WishListNotAdded, and true with other content changes nothing.
                if (viewState instanceof ARSessionViewState.ViewContent.TVPlaced) {
                    ARSessionViewState.ViewContent.TVPlaced viewContent = (ARSessionViewState.ViewContent.TVPlaced) viewState;
                    // A null payload throws NullPointerException here, but only when the content
                    // is TVPlaced.
                    ActionIcon actionIcon = isProductOnWishList.booleanValue() ? ActionIcon.WishListAdded.INSTANCE : ActionIcon.WishListNotAdded.INSTANCE;
                    viewState = ARSessionViewState.ViewContent.TVPlaced.copy(viewContent, actionIcon);
                }
                return ARSessionViewState.copy(oldState, null, viewState, 7);
            }
            case 1: {
                androidx.compose.ui.layout.w_2.a_2.w((androidx.compose.ui.layout.w_2.a_2) obj, (androidx.compose.ui.layout.w_2) this.payload, 0, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                BaseFragment screen = (FilterFragment) this.payload;
                FilterChange.Applied change = (FilterChange.Applied) obj;
                kotlin.reflect.KProperty<Object>[] properties = FilterFragment.delegatedProperties;
                // All five fields of the applied change are copied into ChangeFilter in the same
                // order and sent as an event from the filter screen.
                screen.sendEvent(new FilterAction.ChangeFilter(change.filterId, change.optionId, change.label, change.position, change.isSelected));
                return Unit.INSTANCE;
            }
            default:
                // Every branch above 2 resolves here; the integer is passed to
                // ContextExtensions.resolve as is, with no null check.
                return ContextExtensions.resolve((Context) this.payload, (Integer) obj);
        }
    }

    public ArSessionStateReducer(int i, Object obj) {
        this.branch = i;
        this.payload = obj;
    }
}
