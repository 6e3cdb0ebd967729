/*
 * Composable lambda that calls InsuranceSection again with the captured default content, the event
 * callback and the composer it is handed.
 */
package app.insurance3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.insurance.ui.InsuranceState;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ItemEventLambda implements Function2 {
    public final InsuranceState.Content.DefaultContent item;
    public final Function1 onEvent;
    public final int flags;

    public ItemEventLambda(InsuranceState.Content.DefaultContent item, Function1 onEvent, int flags) {
        this.item = item;
        this.onEvent = onEvent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The captured flags are ORed with 1 before updateChangedFlags, so flags 0 become 1 and
        // flags 5 stay 5. The incoming Integer is unboxed and not used.
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        InsuranceScreensKt.InsuranceSection(this.item, this.onEvent, composer, changed);
        return Unit.INSTANCE;
    }
}
