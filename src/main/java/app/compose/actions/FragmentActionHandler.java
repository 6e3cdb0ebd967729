/*
 * Dispatches a single-argument callback to one of three targets chosen by kind, casting target and
 * the argument to that kind's types. Kind 0 runs a no-argument callback, 1 hands a product hub
 * action to the fragment's view model, and any other kind turns a toolbar close intent into a
 * back-navigation event on the filter explanation fragment.
 */
package app.compose.actions;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.shop.producthub.presentation.ProductHubAction;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import eu.telmetix.shop.search.filter.explanation.FilterExplanationEvent;
import eu.telmetix.shop.search.filter.explanation.FilterExplanationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FragmentActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public FragmentActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Function0 callback = (Function0) target;
                    String value = (String) arg;
                    // The string argument is only cast; the callback takes no arguments, so its
                    // value never reaches it, and a null argument passes the cast too.
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RenbeBexFragment fragment = (RenbeBexFragment) target;
                    ProductHubAction action = (ProductHubAction) arg;
                    KProperty<Object>[] properties = RenbeBexFragment.properties;
                    // The action reaches onAction exactly as received, so any ProductHubAction
                    // subtype is accepted here.
                    fragment.getViewModel().onAction(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FilterExplanationFragment fragment = (FilterExplanationFragment) target;
                    ToolbarIntent.CloseIntent closeIntent = (ToolbarIntent.CloseIntent) arg;
                    KProperty<Object>[] propertyDelegates = FilterExplanationFragment.propertyDelegates;
                    fragment.dispatchIntent(FilterExplanationEvent.NavigateBack.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
