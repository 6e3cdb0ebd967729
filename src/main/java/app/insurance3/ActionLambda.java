/*
 * Composable content lambda that calls ProviderContact again with the captured dismiss and event
 * callbacks and the composer it is handed.
 */
package app.insurance3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onEvent;

    public ActionLambda(Function0 onDismiss, Function1 onEvent, int i) {
        this.onDismiss = onDismiss;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The incoming changed value is discarded, and updateChangedFlags is always fed the
        // literal 1, so ProviderContact gets none of the caller's flags.
        int changed = ComposeUtils.updateChangedFlags(1);
        InsuranceScreensKt.ProviderContact(this.onDismiss, this.onEvent, composer, changed);
        return Unit.INSTANCE;
    }
}
