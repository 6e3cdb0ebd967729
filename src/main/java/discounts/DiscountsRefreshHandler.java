/*
 * Callback for toolbar close intents on the discounts screen: each call sends a NavigateBack
 * action to the fragment's MyDiscountsViewModel and returns Unit.
 */
package discounts;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsAction;
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsFragment;
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsViewModel;
import oj1.l_2;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class DiscountsRefreshHandler implements l_2 {
    public final MyDiscountsFragment fragment;

    public DiscountsRefreshHandler(MyDiscountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        // Any argument other than a ToolbarIntent.CloseIntent throws ClassCastException here; the
        // intent's fields are never read.
        ToolbarIntent.CloseIntent closeIntent = (ToolbarIntent.CloseIntent) obj;
        KProperty<Object>[] kPropertyArr = MyDiscountsFragment.properties;
        // The view model is resolved through viewModel.getValue() on every call instead of being
        // cached here, and NavigateBack is sent with false and null.
        MyDiscountsFragment myDiscountsFragment = this.fragment;
        ((MyDiscountsViewModel) myDiscountsFragment.viewModel.getValue()).handleAction(new MyDiscountsAction.NavigateBack(false, null));
        // The Unit result satisfies the function-style interface; callers get nothing else back.
        return Unit.INSTANCE;
    }
}
