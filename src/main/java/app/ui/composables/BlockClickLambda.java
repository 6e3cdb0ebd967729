package app.ui.composables;

import app.caldabex.SavingTipEvent;
import kotlin.Unit;

public final class BlockClickLambda implements oj1.l_2 {
    @Override
    public final Object j(Object arg) {
        // Null-checks the event and does nothing else.
        pj1.k_2.h((SavingTipEvent) arg, "it");
        return Unit.INSTANCE;
    }
}
