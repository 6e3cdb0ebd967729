/*
 * Routes a click according to branch: branch 0 runs a stored callback, and any other branch sends
 * BackPressed to the view model of a stored sub-menu fragment. Both branches return Unit.
 */
package app.ui.modifiers;

import eu.telmetix.shop.presentation.gartatec.submenu.GartaTecSubMenuAction;
import eu.telmetix.shop.presentation.gartatec.submenu.GartaTecSubMenuFragment;
import eu.telmetix.shop.presentation.gartatec.submenu.GartaTecSubMenuViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Shares one class between two click targets; branch 0 expects a Function0 as target, any other
 * value a GartaTecSubMenuFragment.
 */
public final class MenuClickHandler implements Function1 {
    public final int branch;
    public final Object target;

    public MenuClickHandler(int i, Object obj) {
        this.branch = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object it) {
        // Both branches ignore the argument it and use only target, so a target of the wrong type
        // for its branch fails the cast with ClassCastException.
        switch (branch) {
            case 0:
                Function0 onClick = (Function0) target;
                onClick.invoke();
                return Unit.INSTANCE;
            default:
                // fragment.viewModel.getValue() is read and cast again on each click, and
                // handleAction always receives the shared BackPressed.instance.
                GartaTecSubMenuFragment fragment = (GartaTecSubMenuFragment) target;
                KProperty<Object>[] properties = GartaTecSubMenuFragment.propertyDelegates;
                ((GartaTecSubMenuViewModel) fragment.viewModel.getValue()).handleAction(GartaTecSubMenuAction.BackPressed.instance);
                return Unit.INSTANCE;
        }
    }
}
