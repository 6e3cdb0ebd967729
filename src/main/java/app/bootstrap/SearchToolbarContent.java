/*
 * Toolbar content for a column scope that lays out two icon buttons with a divider between them.
 * The first is a search button tinted with AppTheme's primary colour. The second is a compare
 * button that carries the badge text "2" and is tinted with the fixed ThemeColors.Primary value.
 * Spacing is read from the ComponentDimens composition local each time a modifier needs it. Each
 * button's click handler is a remembered action object created on first composition, and the two
 * remember reads always happen in the same order.
 */
package app.bootstrap;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import buttons.IconButtonsKt;
import app.ui.buttonstate.IconButtonViewState;
import app.ui.buttonstate.IconWithBadgeViewState;
import textutil.Divider;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ThemeColors;
import eu.telmetix.shop.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.graphics.ContentColor;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.transition.suppliers.AppTheme;

public final class SearchToolbarContent implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope columnState = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int i = (Integer) p2;
        Intrinsics.checkNotNullParameter(columnState, "$this$Toolbar");
        // Mask 17 checks bits 0 and 4. Only the value 16 with bit 0 clear lets the composer skip
        // both buttons and the divider.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            IconButtonViewState iconButtonViewState = new IconButtonViewState(R.drawable.ic_search);
            long jA = AppTheme.colors(composer).getPrimary();
            CompositionLocal localComponentDimens = ComponentDimensDefaults.LocalComponentDimens;
            // consume reads LocalComponentDimens from the surrounding composition, so providing a
            // different ComponentDimens higher in the tree changes this spacing and the two reads
            // below.
            float f = ((ComponentDimens) composer.consume(localComponentDimens)).getSpacingLarge();
            Modifier.Companion modifierCompanion = Modifier.Companion.b;
            Modifier modifierK = androidx.compose.foundation.layout.j_2.k(modifierCompanion, f);
            // Remembered slots are matched by position. This read belongs to the search action and
            // the later one to the compare action, so swapping the two blocks would swap the
            // stored objects.
            Object obj = composer.rememberedValue();
            // The Empty sentinel is fetched once and reused for both first-composition checks.
            Object composerEmptyKey = Composer.Companion.getEmpty();
            if (obj == composerEmptyKey) {
                obj = new SearchAction();
                composer.updateRememberedValue(obj);
            }
            IconButtonsKt.IconButton(iconButtonViewState, (Function0) obj, modifierK, new ContentColor(jA), composer, 48, 0);
            // The divider sits between the two buttons, and its modifier is built from the XSmall
            // spacing.
            Divider.render(androidx.compose.foundation.layout.j_2.o(modifierCompanion, ((ComponentDimens) composer.consume(localComponentDimens)).getSpacingXSmall()), composer);
            IconWithBadgeViewState iconWithBadgeViewState = new IconWithBadgeViewState(R.drawable.ic_compare, "2");
            // Unlike the search button's AppTheme colour, this tint is a fixed constant and does
            // not follow the theme.
            long jG = ThemeColors.Primary;
            Modifier modifierK2 = androidx.compose.foundation.layout.j_2.k(modifierCompanion, ((ComponentDimens) composer.consume(localComponentDimens)).getSpacingLarge());
            Object obj2 = composer.rememberedValue();
            if (obj2 == composerEmptyKey) {
                obj2 = new CompareAction();
                composer.updateRememberedValue(obj2);
            }
            // Both long arguments are passed as 0L.
            IconButtonsKt.BadgedIconButton(iconWithBadgeViewState, (Function0) obj2, modifierK2, 0L, 0L, new ContentColor(jG), composer, 196656);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
