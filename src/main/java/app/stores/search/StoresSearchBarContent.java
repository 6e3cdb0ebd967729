/*
 * Shows the stores search bar placeholder label: the stores_search_bar_label string in
 * BodyCaptionStyle, coloured with the placeholder colour from LocalTextColors. It holds no state,
 * and it calls composer.H() instead of drawing when q returns false.
 */
package app.stores.search;

import colors.LocalTextColorsKt;
import colors.TextColors;
import com.google.android.gms.internal.ads.ac_2;
import eu.telmetix.shop.R;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import oj1.p_2;
import kotlin.Unit;

public final class StoresSearchBarContent implements p_2 {
    @Override
    public final Object v(Object p1, Object p2) {
        n1.j_2 composer;
        int i2;
        composer = (n1.j_2) p1;
        i2 = (Integer) p2;
        // q gets bit 0 of i2 and whether its low two bits differ from 2; for example, i2 = 2 gives
        // (0, false).
        if (composer.q(i2 & 1, (i2 & 3) != 2)) {
            // Only the text, style and colour are set here; the remaining arguments are nulls,
            // zeros and false, followed by the fixed values ending in 65276.
            TextLabelKt.VariantTextLabel(
                    ac_2.c(composer, R.string.stores_search_bar_label),
                    TypographyStyle.BodyCaptionStyle.INSTANCE,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    ((TextColors) composer.r(LocalTextColorsKt.LocalTextColors)).getPlaceholderColor(),
                    0,
                    false,
                    0L,
                    null,
                    0,
                    0,
                    composer,
                    0,
                    0,
                    65276
            );
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
