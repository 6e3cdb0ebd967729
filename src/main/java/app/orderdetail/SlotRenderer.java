/*
 * Composable lambda that asks the owning AddressSection to render the captured slot, using the
 * fixed ComposeUtils.changedFlags(1) in place of the incoming flags. The second int constructor
 * argument is not kept.
 */
package app.orderdetail;

import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class SlotRenderer implements kotlin.jvm.functions.Function2 {
    public final AddressSection owner;
    public final int slot;

    public SlotRenderer(AddressSection addressSection, int i, int i2) {
        this.owner = addressSection;
        this.slot = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // renderSlot takes slot, flags, composer in that order, unlike renderAddressLines.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        this.owner.renderSlot(this.slot, ComposeUtils.changedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
