/*
 * A stateless function chosen by kind in which both branches cast the input and then ignore it:
 * kind 0 turns a toolbar input event into the shared checkout cancel intent, and any other kind
 * turns Unit into the search toolbar clear-click intent.
 */
package app.adapters3;

import app.orders.cancel.ToolbarModel;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent;
import kotlin.Unit;

public final class ToolbarMapper implements oj1.l_2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ ToolbarMapper(int function1) {
        kind = function1;
    }

    @Override
    public final Object j(Object obj) {
        // FilterConsumer.apply casts this function's result to CheckoutIntent.Cancel, so only kind
        // 0 suits that use.
        switch (kind) {
            case 0:
                ToolbarModel.Event.ToolbarInputEvent event = (ToolbarModel.Event.ToolbarInputEvent) obj;
                kotlin.reflect.KProperty<Object>[] delegates = CheckoutFragment.propertyDelegates;
                return CheckoutIntent.Cancel.instance;
            default:
                Unit unit = (Unit) obj;
                int i = SearchToolbar.CLASS_INIT;
                return SearchToolbarIntent.ClearClick.INSTANCE;
        }
    }
}
