/*
 * Runs a zero-argument supplier with three behaviours picked by kind. Kind 0 returns the GartaTec
 * fragment's view model factory. Kind 1 wraps a default-handling call on a ComponentHost in a new
 * CallbackHolder. Any other kind calls a Function1 with UiEvent.PrimaryAction and returns Unit.
 */
package app.gartatec.wiring;

import eu.telmetix.shop.presentation.gartatec.GartaTecFragment;
import eu.telmetix.shop.presentation.gartatec.GartaTecViewModel;

import host.CallbackHolder;
import host.ComponentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import uievents.UiEvent;

import app.common2.ViewModelFactory;

public final class GartaTecProvider implements Function0 {
    public final int kind;
    public final Object target;

    public GartaTecProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ViewModelFactory<GartaTecViewModel> viewModelFactory = ((GartaTecFragment) this.target).viewModelFactory;
                    // The factory field must be set before this runs; a null field ends in the
                    // throw below rather than returning null.
                    if (viewModelFactory == null) {
                        Intrinsics.n("viewModelFactory");
                        throw null;
                    }
                    return viewModelFactory;
                }
            case 1:
                {
                    ComponentHost host = (ComponentHost) this.target;
                    // handleDefault is placed inside the lambda, so this branch itself does not
                    // call it; it only hands the holder back.
                    return new CallbackHolder(() -> ComponentHost.handleDefault(host));
                }
            default:
                {
                    ((Function1) this.target).invoke(UiEvent.PrimaryAction.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
