package app.secondchance.ui;

import app.compose5.FillBoxKt;
import app.core.Unit;
import app.functions2.Composer;
import app.functions3.Function2;

/**
 * Composable body that fills the available box, used as content for a slot.
 */
public final class ContentLambda implements Function2 {
    @Override // app.functions3.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bit 0 and bits 0 to 1 of the changed flags decide whether to recompose or let the
        // composer skip this group unchanged.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            FillBoxKt.FillBox(null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
