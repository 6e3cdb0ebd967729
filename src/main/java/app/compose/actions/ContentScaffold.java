/*
 * Composes clickable content whose click action is kept in the composer and rebuilt when the
 * onEvent handler is flagged as changed; the content argument is cast but not passed on.
 */
package app.compose.actions;

import app.actions.ActionRunner;
import app.invoicedownload.ScaffoldContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.functions2.j_2;

public final class ContentScaffold implements Function4 {
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        ScaffoldContent content = (ScaffoldContent) arg1;
        Function1 onEvent = (Function1) arg2;
        j_2 composer = (j_2) arg3;
        int intValue = (Integer) arg4;
        // When bits 4 and 5 are both clear, one is set from composer.C(onEvent): 32 for true, 16
        // for false, so intValue 0 with a false result becomes 16.
        if ((intValue & 0x30) == 0) {
            intValue |= composer.C(onEvent) ? 32 : 16;
        }
        // the composer decides whether this group runs or is skipped
        if (composer.q(intValue & 1, (intValue & 0x91) != 144)) {
            boolean changedFlag = (intValue & 0x70) == 32;
            Object cached = composer.A();
            // rebuild the remembered runner when the handler changed or nothing is stored yet
            if (changedFlag || cached == j_2.a_2.a) {
                cached = new ActionRunner(2, onEvent);
                composer.s(cached);
            }
            Colors.ClickableContent((Function0) cached, composer, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
