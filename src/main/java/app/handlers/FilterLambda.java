/*
 * One-argument callback with two behaviors picked by selector. Selector 0 receives a semantics
 * receiver and applies the captured string as text and the value 5 as type. Any other selector
 * receives a toolbar close intent and dispatches NavigateBack to the captured filter fragment.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import app.mvi.IntentDispatcher;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import app.semantics.SemanticsReceiver;
import app.semantics.SemanticsSetters;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.shop.search.filter.FilterAction;
import eu.telmetix.shop.search.filter.FilterFragment;

public final class FilterLambda implements Function1 {
    public final int selector;
    public final Object captured;

    public FilterLambda(int i, Object obj) {
        this.selector = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        int i = this.selector;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                String str = (String) obj2;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsSetters.applyText(receiver, str);
                SemanticsSetters.applyType(receiver, 5);
                unit = Unit.INSTANCE;
                return unit;
            default:
                // The fragment is held as IntentDispatcher, so the back action goes through the
                // dispatcher interface.
                IntentDispatcher filterFragment = (FilterFragment) obj2;
                // Casting confirms the event is a CloseIntent; any other toolbar intent throws
                // ClassCastException before navigation is dispatched.
                ToolbarIntent.CloseIntent closeIntent = (ToolbarIntent.CloseIntent) obj;
                KProperty<Object>[] propertyDelegates = FilterFragment.propertyDelegates;
                filterFragment.dispatchIntent(FilterAction.NavigateBack.INSTANCE);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
