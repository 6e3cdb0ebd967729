/*
 * Opens a coupon dialog in an InStoreState by wrapping the captured old coupon text, applied flag,
 * new coupon text and dialog type into a QuincyDialogViewState.
 */
package app.instore;

import dialog.DialogType;
import dialog.QuincyDialogViewState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import quincy.dialog.model.DialogViewState;
import text.UiText;

public final class CouponUpdateLambda implements Function1 {
    public final UiText.PluralState oldCoupon;
    public final boolean applied;
    public final UiText.PluralState newCoupon;
    public final DialogType source;

    public CouponUpdateLambda(UiText.PluralState oldCoupon, boolean applied, UiText.PluralState newCoupon, DialogType source) {
        this.oldCoupon = oldCoupon;
        this.applied = applied;
        this.newCoupon = newCoupon;
        this.source = source;
    }

    @Override
    public final Object invoke(Object I) {
        InStoreState oldState = (InStoreState) I;
        Intrinsics.checkNotNullParameter(oldState, "it");

        QuincyDialogViewState dialogState = new QuincyDialogViewState(new DialogViewState(this.oldCoupon, this.applied), this.newCoupon, this.source);

        // Mask 255 replaces only the dialog position, so every other field is kept;
        // ResetStateLambda uses the same mask with null to clear the dialog.
        return InStoreState.copy(oldState, null, false, false, null, null, null, null, dialogState, 255);
    }
}
