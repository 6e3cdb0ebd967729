/*
 * Serves two composables behind one class, chosen by kind. Kind 0 calls
 * PromotionContentKt.OfferSection, and any other kind calls GarvoDexKt.PlainTextView. Each gets
 * the three stored objects, the composer and updated flags, then v returns Unit.INSTANCE.
 */
package app.promotion.ui2;

import app.garvodex.GarvoDexKt;

import app.productdetails.ConsentDetails;

import app.functions2.j_2;

import oj1.p_2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class ScreenComposable implements p_2 {
    public final int kind;
    public final int flags;
    /**
     * The three Object fields change meaning with kind. For kind 0 they must be a ConsentDetails,
     * an Integer and an oj1.a_2. Otherwise they must be a String, an oj1.l_2 and an
     * androidx.compose.ui.e_2, or the casts throw ClassCastException.
     */
    public final Object text;
    public final Object icon;
    public final Object modifier;

    public ScreenComposable(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.text = obj;
        this.icon = obj2;
        this.modifier = obj3;
        this.flags = i;
    }

    @Override
    public final Object v(Object v, Object v2) {
        switch (kind) {
            case 0:
                ConsentDetails consentDetails = (ConsentDetails) text;
                Integer num = (Integer) this.icon;
                oj1.a_2 function0 = (oj1.a_2) modifier;
                j_2 composer = (j_2) v;
                ((Integer) v2).intValue();
                PromotionContentKt.OfferSection(consentDetails, num, function0, composer, ComposeUtils.updateChangedFlags(flags | 1));
                break;
            default:
                String str = (String) text;
                oj1.l_2 function1 = (oj1.l_2) icon;
                androidx.compose.ui.e_2 modifier2 = (androidx.compose.ui.e_2) modifier;
                j_2 composer2 = (j_2) v;
                ((Integer) v2).getClass();
                GarvoDexKt.PlainTextView(str, function1, modifier2, composer2, ComposeUtils.updateChangedFlags(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
