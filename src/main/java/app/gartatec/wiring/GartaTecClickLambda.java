/*
 * Runs a zero-argument callback with two behaviours picked by kind. Kind 0 sends LoginEvent to the
 * GartaTec fragment's view model, and any other kind calls a wrapped Function1 with
 * UiEvent.SecondaryAction. LoginButtonContent takes this type as its button click.
 */
package app.gartatec.wiring;

import eu.telmetix.shop.presentation.gartatec.GartaTecEvent;
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import uievents.UiEvent;

public final class GartaTecClickLambda implements Function0 {
    public final int kind;
    public final Object target;

    public GartaTecClickLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    GartaTecFragment fragment = (GartaTecFragment) target;
                    KProperty<Object>[] kPropertyArr = GartaTecFragment.delegatedProperties;
                    fragment.getViewModel().onEvent(GartaTecEvent.LoginEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function1) target).invoke(UiEvent.SecondaryAction.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
