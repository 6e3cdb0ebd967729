/*
 * Serves two unrelated callbacks, chosen by tag. Tag 0 is a composable body that draws a
 * retail-price label; for the NL region with a non-null brand it adds a spacer and a formatted
 * brand label, and it always ends with a spacer. Any other tag is a drag callback: it takes a new
 * offset as a Float, passes the difference from a shared FloatRef through the DragHandler's
 * target, and adds back only what that returns. The data and state fields change type with the
 * tag.
 */
package app.compose4;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.google.android.gms.internal.ads.ac_2;
import composeutil.Spacers;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import eu.telmetix.composedesignsystem.composables.price.ListPriceViewState;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import kotlin.jvm.functions.Function2;
import gestures.DragHandler;
import intrinsics.FloatRef;
import java.io.Serializable;
import app.label.TextLabelKt;
import locale.Country;
import androidx.compose.runtime.Composer;

public final class PriceBrandContent implements Function2 {
    /**
     * 0 selects the price-label body; any other value selects the drag callback, which reads its
     * Float from the first invoke argument.
     */
    private final int tag;
    public final Serializable data;
    public final Object state;

    public PriceBrandContent(int tag, Serializable data, Object state) {
        this.tag = tag;
        this.data = data;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 0 -> {
                PriceStyle style = (PriceStyle) this.data;
                ListPriceViewState listPrice = (ListPriceViewState) this.state;
                Composer it = (Composer) composer;
                int intValue = (Integer) changed;
                // The first argument is false only when the low two bits equal 2, as for 2, 6 or
                // 10, and then bit 0 is passed as the second; values such as 0 or 3 make it true.
                if (it.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextLabelKt.TextLabel(
                        2,
                        1,
                        0,
                        805306368,
                        24576,
                        48574,
                        0L,
                        0L,
                        0L,
                        0L,
                        null,
                        ac_2.c(it, eu.telmetix.shop.R.string.retail_price),
                        PriceComposablesKt.labelTextStyle(style, it),
                        it,
                        null,
                        null,
                        false
                    );
                    Country currentRegion = listPrice.getCurrentRegion();
                    Country nl = Country.NL;
                    Modifier.Companion companion = Modifier.Companion.b;
                    // The brand name is only shown for the Dutch region.
                    if (currentRegion == nl) {
                        // Each side of the region check opens one outer replace group with its own
                        // key. The single endReplaceGroup after the if closes it, so the composer
                        // can tell the NL and other layouts apart.
                        it.startReplaceGroup(1233313484);
                        String brandName = listPrice.getBrandName();
                        if (brandName == null) {
                            // A null brand still opens and closes its own empty group, which keeps
                            // it distinct from the branch that draws the brand.
                            it.startReplaceGroup(-421987659);
                            it.endReplaceGroup();
                        } else {
                            it.startReplaceGroup(-421987658);
                            Spacers.spacer(androidx.compose.foundation.layout.j_2.k(companion, ((ComponentDimens) it.consume(ComponentDimensDefaults.LocalComponentDimens)).getPaddingLarge()), it);
                            TextLabelKt.TextLabel(0, 0, 0, 0, 0, 65470, 0L, 0L, 0L, 0L, null,
                                ac_2.b(eu.telmetix.shop.R.string.brand_format, new Object[]{brandName}, it),
                                PriceComposablesKt.labelTextStyle(style, it), it, null, null, false);
                            it.endReplaceGroup();
                        }
                    } else {
                        it.startReplaceGroup(-435532860);
                    }
                    it.endReplaceGroup();
                    Spacers.spacer(androidx.compose.foundation.layout.j_2.k(companion, ((ComponentDimens) it.consume(ComponentDimensDefaults.LocalComponentDimens)).getPaddingLarge()), it);
                } else {
                    it.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                FloatRef floatRef = (FloatRef) this.data;
                DragHandler dragHandler = (DragHandler) this.state;
                float newOffsetFromDrag = (Float) composer;
                // Example: a stored 10 and a new 25 give a delta of 15. If calculateDelta returns
                // only 12, the stored offset becomes 22, and the remaining 3 is included in the
                // next call's delta.
                float delta = newOffsetFromDrag - floatRef.element;
                float consumedDelta = dragHandler.target.calculateDelta(delta);
                floatRef.element += consumedDelta;
                return Unit.INSTANCE;
            }
        }
    }
}
