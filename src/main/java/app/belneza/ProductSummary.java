/*
 * Calls ReviewComposables.LabelWithIcon again with the captured title, PromoItem, weight and
 * modifier, on the composer it is invoked with.
 */
package app.belneza;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.facebook2.PromoItem;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ProductSummary implements Function2 {
    public final PromoItem rating;
    public final String title;
    public final float weight;
    public final Modifier modifier;

    /**
     * The string parameter comes first but is forwarded as the first argument of LabelWithIcon,
     * ahead of the PromoItem. changed is dropped.
     */
    public ProductSummary(String str, PromoItem promoItem, float f, Modifier modifier, int changed) {
        this.title = str;
        this.rating = promoItem;
        this.weight = f;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int $changed = ComposeUtils.updateChangedFlags(1);
        ReviewComposables.LabelWithIcon(this.title, this.rating, this.weight, this.modifier, $composer, $changed);
        return Unit.INSTANCE;
    }
}
