/*
 * Runs one of two deferred actions as a no-argument Kotlin function; mode picks the branch, and
 * target and argument are cast to the types that branch needs.
 */
package app.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.cards.CardState;
import app.internal.Holder;
import app.options.Options;
import app.nodes.Mapper;
import kotlin.Unit;

public final class ActionRunner implements Function0 {
    public final int mode;
    public final Object target;
    public final Object argument;

    public ActionRunner(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // Mode 0 stores the mapped argument in the holder's value field.
            case 0:
                ((Holder) target).value = Mapper.map((BaseSearchViewModel) argument, Options.DEFAULT);
                return Unit.INSTANCE;
            // Any other mode passes the argument to the target as a card state.
            default:
                ((Function1) target).invoke((CardState) argument);
                return Unit.INSTANCE;
        }
    }
}
