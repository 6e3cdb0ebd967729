/*
 * One-argument callback with four bodies chosen by switchId: a sort option click, a search result
 * click, a color state update and a promo banner click. Each case casts the stored target and the
 * argument to the types that case expects.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;
import app.instore.InStoreEvent;
import app.layout.util.Colors;
import app.promo2.PromoBannerCardData;
import app.runtime.MutableState;

import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult;

import lang.KeyValuePair;
import kotlin.Unit;

import search.base.BaseSearchFragment;
import search.base.SearchEvent;

public final class DispatchFunction implements Function1 {
    // Selects which of the bundled lambda bodies this instance runs.
    public final int switchId;
    public final Object target;


    public DispatchFunction(int i, Object obj) {
        this.switchId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchId;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                // The argument is ignored; the event carries the value of the item's own option.
                SortOptionItem item = (SortOptionItem) obj2;
                item.listener.onEvent(new SortOptionItem.ClickEvent(item.option.value));
                return Unit.INSTANCE;
            }
            case 1: {
                BaseSearchFragment fragment = (BaseSearchFragment) obj2;
                KeyValuePair pair = (KeyValuePair) obj;
                // The argument must be a KeyValuePair whose key is a Number, read as a long id, so
                // an Integer 42 becomes 42L. Its value is the clicked TempSearchResult.
                long id = ((Number) pair.key).longValue();
                TempSearchResult result = (TempSearchResult) pair.value;
                fragment.getViewModel().onEvent(new SearchEvent.ResultClicked(id, result));
                return Unit.INSTANCE;
            }
            // Stores the Colors argument as the new value of the target state.
            case 2:
                ((MutableState) obj2).setValue((Colors) obj);
                return Unit.INSTANCE;
            default:
                ((Function1) obj2).invoke(new InStoreEvent.PromoBannerClicked((PromoBannerCardData) obj));
                return Unit.INSTANCE;
        }
    }
}
