/*
 * A composable body with no captured state that shows the filter title string in H2 style, using
 * the text colour of the current theme.
 */
package search.filter.view;

import com.google.android.gms.internal.ads.ac_2;

import eu.telmetix.shop.R;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import app.transition.suppliers.AppTheme;

import kotlin.Unit;

public final class FilterTitleComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the two low changed bits equal 2 and the composer allows skipping.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // 65524 is the default mask 0xFFF4, whose clear bits 0, 1 and 3 mark text, style and
            // colour as given. The null modifier at position 2 and every later argument take their
            // defaults.
            TextLabelKt.VariantTextLabel(ac_2.c(composer, R.string.filter_title), TypographyStyle.H2Style.INSTANCE, null, AppTheme.currentTheme(composer).getTextColor(), 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65524);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
