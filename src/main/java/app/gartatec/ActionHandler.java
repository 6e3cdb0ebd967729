/*
 * One function object serving three screens, selected by kind. Kind 0 sends a Close event to the
 * dark mode view model when a toolbar close intent arrives. Kind 1 passes a store overview event
 * unchanged to that fragment's view model. Any other kind returns a new StateWrapper that holds a
 * Loading content state for the captured URL string. target must be a fragment for kinds 0 and 1
 * and a String otherwise.
 */
package app.gartatec;

import app.bundle2.StateWrapper;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.shop.presentation.authentication.passwordreset.ContentState;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeEvent;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeFragment;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeViewModel;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewEvent;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment;
import oj1.l_2;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class ActionHandler implements l_2 {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object o) {
        Object invoke;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // The fragment's viewModel is resolved lazily through getValue on each call.
                DarkModeFragment fragment = (DarkModeFragment) target;
                ToolbarIntent.CloseIntent closeIntent = (ToolbarIntent.CloseIntent) o;
                KProperty<Object>[] propertyDelegates = DarkModeFragment.propertyDelegates;
                ((DarkModeViewModel) fragment.viewModel.getValue()).handleAction(DarkModeEvent.Close.INSTANCE);
                invoke = Unit.INSTANCE;
                break;
            }
            case 1: {
                StoreOverviewFragment fragment = (StoreOverviewFragment) target;
                StoreOverviewEvent event = (StoreOverviewEvent) o;
                KProperty<Object>[] bindingProperties = StoreOverviewFragment.bindingProperties;
                // Any StoreOverviewEvent subtype reaches the view model as is.
                fragment.getViewModel().handleEvent(event);
                invoke = Unit.INSTANCE;
                break;
            }
            default:
                String url = (String) target;
                StateWrapper wrapper = (StateWrapper) o;
                // The result depends only on target: a target of "x" always yields Loading("x"),
                // whatever state came in.
                invoke = new StateWrapper(new ContentState.Loading(url));
                break;
        }
        return invoke;
    }
}
