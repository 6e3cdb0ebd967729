/*
 * Adapts one target object to two callbacks. Toggle-group changes are sent to the target as a
 * ToggleEvent carrying both listener arguments. RxJava emissions are passed to it as a
 * FilterActionMapper. The target must be a Waiter for toggles and a FilterActionMapper for
 * emissions, or the cast fails.
 */
package app.search.filter;

import app.events.ToggleEvent;
import app.view3.ToggleGroup;
import app.waiters.Waiter;

import eu.telmetix.shop.search.filter.FilterFragment;

import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultDispatcher implements Consumer, ToggleGroup.OnToggleListener {
    public final Object target;

    public ResultDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public void onToggle(int i2, boolean z2) {
        ((Waiter) this.target).send(new ToggleEvent(i2, z2));
    }

    @Override
    public void accept(Object obj) {
        FilterActionMapper filterActionMapper = (FilterActionMapper) this.target;
        KProperty<Object>[] kPropertyArr = FilterFragment.propertyDelegates;
        filterActionMapper.invoke(obj);
    }
}
