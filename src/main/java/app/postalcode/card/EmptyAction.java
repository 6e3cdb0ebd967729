/*
 * A Function0 whose invoke returns Unit.INSTANCE for any kind; CardContent uses kind 0 as the
 * checkbox's dismiss action.
 */
package app.postalcode.card;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    /**
     * Only picks a switch branch; it has no effect on the result.
     */
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    // Every kind is a no-op
    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
