/*
 * Composable lambda that calls InsuranceContent again with the captured state, the click callback
 * and the composer it is handed.
 */
package app.insurance3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.insurance.ui.InsuranceState;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ItemClickLambda implements Function2 {
    public final InsuranceState item;
    public final Function1 onClick;
    public final int flags;

    public ItemClickLambda(InsuranceState item, Function1 onClick, int flags) {
        this.item = item;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // The captured flags are ORed with 1 before updateChangedFlags, so bit 0 is always set;
        // flags 6 become 7. The Integer argument is unboxed and then ignored.
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        InsuranceScreensKt.InsuranceContent(this.item, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
