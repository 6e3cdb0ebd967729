/*
 * Draws the search icon from ic_search_searchbar in ThemeColors.iconColor, with a modifier built
 * from the current ComponentDimens spacingLarge. It holds no state, so every instance draws the
 * same icon.
 */
package app.stores.search;

import eu.telmetix.shop.R;
import app.graphics.d1_2;
import app.labeltext.LabelTextKt;
import oj1.p_2;
import app.theme12.ComponentDimens;
import theme.LocalComponentDimensKt;
import app.theme12.ThemeColors;
import kotlin.Unit;

public final class SearchIconContent implements p_2 {
    @Override
    public final Object v(Object p1, Object p2) {
        n1.j_2 composer;
        int i;
        composer = (n1.j_2) p1;
        i = (Integer) p2;
        // Same gate as the clear icon: q gets i & 1 and whether i & 3 differs from 2. When it
        // returns false, only composer.H() runs and nothing is drawn.
        if (composer.q(i & 1, (i & 3) != 2)) {
            long iconColor = ThemeColors.iconColor;
            // spacingLarge is read from LocalComponentDimens on each pass, so a different provided
            // ComponentDimens changes the value given to j_2.k.
            float spacingLarge = ((ComponentDimens) composer.r(LocalComponentDimensKt.LocalComponentDimens)).getSpacingLarge();
            LabelTextKt.LabelText(
                    R.drawable.ic_search_searchbar,
                    androidx.compose.foundation.layout.j_2.k(androidx.compose.ui.e_2.a_2.b, spacingLarge),
                    new d1_2(iconColor),
                    composer,
                    384,
                    0
            );
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
