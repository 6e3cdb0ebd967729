/*
 * Composable lambda that calls QuoteItem again with the captured package content, the click
 * callback and the composer it is handed.
 */
package app.insurance3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.insurance.ui.InsuranceState;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ItemStateLambda implements Function2 {
    public final InsuranceState.Content.PackageContent item;
    public final Function1 onClick;
    public final int flags;

    public ItemStateLambda(InsuranceState.Content.PackageContent item, Function1 onClick, int flags) {
        this.item = item;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The captured flags are ORed with 1 before updateChangedFlags, so flags 4 become 5 and
        // flags 3 stay 3. The incoming Integer is unboxed and not used.
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        InsuranceScreensKt.QuoteItem(this.item, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
