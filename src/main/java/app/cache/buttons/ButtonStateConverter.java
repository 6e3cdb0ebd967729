/*
 * Adapts a ButtonStateMapper to an RxJava Function: apply rejects null, passes the value to the
 * mapper and casts the result to ButtonAction.Clicked.
 */
package app.cache.buttons;

import eu.telmetix.designsystem.atoms.button.ButtonAction;
import eu.telmetix.designsystem.atoms.button.ButtonAtom;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

public final class ButtonStateConverter implements Function {
    public final ButtonStateMapper mapper;

    public ButtonStateConverter(ButtonStateMapper buttonStateMapper) {
        this.mapper = buttonStateMapper;
    }

    @Override
    public final Object apply(Object obj) {
        int i2 = ButtonAtom.stable;
        Intrinsics.checkNotNullParameter(obj, "p0");
        // Only a mapper of type 0 returns a Clicked; other types return Unit, so this cast throws.
        return (ButtonAction.Clicked) this.mapper.invoke(obj);
    }
}
