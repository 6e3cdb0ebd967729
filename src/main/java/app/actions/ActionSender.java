/*
 * Sends one fixed event object to callback when invoked, picked by mode. Mode 0 sends the
 * close-click event, mode 1 the toolbar close-icon event, and any other value the store
 * back-pressed event. Each call returns Unit.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import segmentable.EvmeTraViewModel;
import app.storeselection.StoreEvent;
import app.productlist.UiEvent;

import kotlin.Unit;

public final class ActionSender implements Function0 {
    public final int mode;
    public final Function1 callback;

    public ActionSender(int mode, Function1 function1) {
        this.mode = mode;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(EvmeTraViewModel.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(UiEvent.OnToolbarCloseIconClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(StoreEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
