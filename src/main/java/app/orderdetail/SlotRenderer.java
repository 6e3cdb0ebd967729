package app.orderdetail;

import app.functions2.Composer;
import textutil.ComposeUtils;
import app.unit.Unit;

public final class SlotRenderer implements app.functions3.Function2 {
    public final AddressSection owner;
    public final int slot;

    /**
     * The third int argument is ignored; only the owner and slot number are kept.
     */
    public SlotRenderer(AddressSection addressSection, int i, int i2) {
        this.owner = addressSection;
        this.slot = i;
    }

    @Override // app.functions3.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming change flags are ignored and replaced by changedFlags(1), so the slot is
        // rendered with fixed flags.
        this.owner.renderSlot(this.slot, ComposeUtils.changedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
