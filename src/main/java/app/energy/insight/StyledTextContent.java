/*
 * Renders the label of a date mode tab as text from the tab's textRes, using the primary text
 * colour when the tab is selected and the secondary colour otherwise, with the theme's typography.
 * It skips when the composer reports that nothing has changed.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.theme12.ComponentRenderer;
import app.theme12.ThemeColorsProvider;
import app.theme12.TypographyLocal;
import app.ui.generated.TextComposable;
import com.google.android.gms.internal.ads.ac_2;
import app.energy.DateModeTabViewState;
import kotlin.Unit;

public final class StyledTextContent implements Function2 {
    public final boolean selected;
    public final DateModeTabViewState colorOption;

    public StyledTextContent(boolean selected, DateModeTabViewState dateModeTabViewState) {
        this.selected = selected;
        this.colorOption = dateModeTabViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Mask 3 keeps the change bits; exactly 2 without the force bit skips the text, while 0,
        // or 3 with bit 1 set, renders it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long textColor;
            // Each colour lookup runs in its own group with a distinct key, so switching between
            // selected and unselected swaps the groups instead of mixing slot contents.
            if (this.selected) {
                composer.startReplaceableGroup(-1353206045);
                textColor = ThemeColorsProvider.currentColors(composer).getTextPrimary();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1353140604);
                textColor = ThemeColorsProvider.currentColors(composer).getTextSecondary();
                composer.endReplaceableGroup();
            }
            // The tab's textRes is resolved to a string through the composer, and the style comes
            // from rendering the current LocalTypography value.
            TextComposable.Text(0, 0, 0, 0, 0, 65530, textColor, 0L, 0L, 0L, null, ac_2.c(composer, this.colorOption.textRes), ((ComponentRenderer) composer.consume(TypographyLocal.LocalTypography)).render(composer), composer, null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
