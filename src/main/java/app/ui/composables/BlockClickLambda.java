/*
 * Takes a SavingTipEvent, throws if it is null, and otherwise just returns Unit.
 */
package app.ui.composables;

import app.caldabex.SavingTipEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BlockClickLambda implements oj1.l_2 {
    @Override
    public final Object j(Object arg) {
        Intrinsics.checkNotNullParameter((SavingTipEvent) arg, "it");
        return Unit.INSTANCE;
    }
}
