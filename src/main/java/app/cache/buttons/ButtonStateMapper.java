/*
 * Serves as one of two one-argument callbacks, chosen by the type given at construction. Type 0
 * turns a Unit click event into a ButtonAction.Clicked that carries the captured atom's button
 * type. Any other type sends OnChangeConditionClicked to the captured callback, whatever string
 * arrives, and returns Unit.
 */
package app.cache.buttons;

import condition.ConditionAction;

import kotlin.Unit;

import eu.telmetix.designsystem.atoms.button.ButtonAction;
import eu.telmetix.designsystem.atoms.button.ButtonAtom;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonStateMapper implements Function1 {
    public final int type;
    public final Object capture;

    public ButtonStateMapper(int i2, Object obj) {
        this.type = i2;
        this.capture = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Object capture = this.capture;
        switch (type) {
            case 0:
                ButtonAtom atom = (ButtonAtom) capture;
                Unit it = (Unit) obj;
                int i2 = ButtonAtom.stable;
                // A null Unit is rejected here before the Clicked action is built.
                Intrinsics.checkNotNullParameter(it, "it");
                return new ButtonAction.Clicked(atom.getButtonType());
            default:
                Function1 callback = (Function1) capture;
                String text = (String) obj;
                callback.invoke(ConditionAction.OnChangeConditionClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
