/*
 * Adapts a callback on a ConsentOption into a callback that takes a String: the String is ignored,
 * and the stored action always receives the captured option.
 */
package app.evmedor;

import consentoptions.ConsentOption;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ConstantInvoker implements Function1 {
    public final Function1 action;
    public final ConsentOption item;

    public ConstantInvoker(Function1 function1, ConsentOption consentOption) {
        this.action = function1;
        this.item = consentOption;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a String fails this cast with ClassCastException, even though
        // its value is never used.
        String str = (String) obj;
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
