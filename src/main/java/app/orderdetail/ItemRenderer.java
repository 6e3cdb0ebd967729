/*
 * Composable lambda that renders the captured address item through the owning AddressSection's
 * renderAddressLines. It ignores the incoming changed flags and passes
 * ComposeUtils.changedFlags(1) instead; the constructor's int argument is not kept.
 */
package app.orderdetail;

import androidx.compose.runtime.Composer;
import app.order.OrderAddressViewState;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ItemRenderer implements kotlin.jvm.functions.Function2 {
    public final AddressSection owner;
    public final OrderAddressViewState.AddressViewState item;

    public ItemRenderer(AddressSection addressSection, OrderAddressViewState.AddressViewState addressViewState, int i) {
        this.owner = addressSection;
        this.item = addressViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the second argument throws NullPointerException if it is null, even though the
        // value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        this.owner.renderAddressLines(this.item, composer, ComposeUtils.changedFlags(1));
        return Unit.INSTANCE;
    }
}
