/*
 * A no-argument callback whose behaviour is picked by the type code given at construction. With
 * code 0 the target is the filter fragment, which receives a clear-all-filters action, and the
 * callback returns Unit. With any other code the target is a StateHolder and the callback returns
 * a Boolean. The target's runtime class must match the code, or the cast fails.
 */
package app.search.filter;

import app.compose.screen.BaseFragment;
import app.deeplink.DeeplinkViewModel;
import app.ui3.StateHolder;

import eu.telmetix.shop.search.filter.FilterAction;
import eu.telmetix.shop.search.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class FilterCallback implements Function0 {
    public final int type;
    public final Object target;

    public FilterCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                {
                    BaseFragment filterFragment = (FilterFragment) obj;
                    KProperty<Object>[] kPropertyArr = FilterFragment.propertyDelegates;
                    filterFragment.dispatchIntent(FilterAction.ClearAllFiltersClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StateHolder stateHolder = (StateHolder) obj;
                    // A null holder yields false without creating the view model; otherwise the
                    // result is whatever a DeeplinkViewModel built with 3 and the holder returns.
                    return stateHolder != null ? ((Boolean) new DeeplinkViewModel(3, stateHolder).invoke()).booleanValue() : false;
                }
        }
    }
}
