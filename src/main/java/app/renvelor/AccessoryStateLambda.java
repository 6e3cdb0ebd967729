/*
 * Four no-argument bodies chosen by kind. Kind 0 reports a comparison-icon click to the search
 * view model of the fragment in target. Kind 1 tests whether a numeric State is above zero. Kind 2
 * returns target as a LiveChatStateMapper. Any other kind sends OnRefresh to a Function1 target.
 */
package app.renvelor;

import app.charging3.MyChargingStationIntent;

import kotlin.Unit;

import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import livechat.LiveChatStateMapper;

import kotlin.reflect.KProperty;

import androidx.compose.runtime.State;

import searchbase.BaseSearchFragment;
import search.base.SearchEvent;

public final class AccessoryStateLambda implements Function0 {
    // Picks which of the merged lambda bodies runs.
    public final int kind;
    public final Object target;

    public AccessoryStateLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The fragment is used through its BaseSearchFragment type, so the event goes
                // through getViewModel, not getAccessoryViewModel.
                BaseSearchFragment baseSearchFragment = (AccessorySearchResultsFragment) obj;
                KProperty<Object>[] bindingProperties = AccessorySearchResultsFragment.bindingProperties;
                baseSearchFragment.getViewModel().handleEvent(SearchEvent.ComparisonIconClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // As in the other state lambda, 0.0 gives false and 0.5 gives true.
                return Boolean.valueOf(((Number) ((State) obj).getValue()).floatValue() > 0.0f);
            case 2:
                // The cast only checks the type; the same object is returned.
                return (LiveChatStateMapper) obj;
            default:
                ((Function1) obj).invoke(MyChargingStationIntent.OnRefresh.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
