/*
 * Toolbar content for a column scope. It shows a clickable clear-all-filters label followed by a
 * divider, but only when the filter state is Content with hasFilters set; for any other state it
 * draws nothing.
 */
package search.filter.view;

import com.google.android.gms.internal.ads.ac_2;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.e_2;

import eu.telmetix.shop.R;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.transition.suppliers.AppTheme;
import app.ui.modifiers.ModifiersKt;
import androidx.compose.foundation.layout.ColumnScope;

import eu.telmetix.shop.search.filter.compose.FilterState;

import kotlin.jvm.internal.Intrinsics;

import textutil.Divider;

import kotlin.Unit;

public final class FilterToolbarComposable implements Function3 {
    public final FilterState filter;
    public final Function0 onClearAll;

    public FilterToolbarComposable(FilterState filter, Function0 onClearAll) {
        this.filter = filter;
        this.onClearAll = onClearAll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnState = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The column scope receiver must be non-null, as the toolbar supplies it.
        Intrinsics.checkNotNull(columnState, "$this$CustomToolbar");
        // The body runs unless the changed bits under mask 17 equal 16 and the composer allows
        // skipping, in which case the earlier output is kept.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Each branch opens a replaceable group under its own key and both close through the
            // shared endReplaceableGroup. This lets the composer tell the label-and-divider shape
            // from the empty one when hasFilters flips, rather than mixing up their slots.
            if ((this.filter instanceof FilterState.Content) && ((FilterState.Content) this.filter).hasFilters) {
                composer.startReplaceableGroup(-266547388);
                String clearAllText = ac_2.c(composer, R.string.clear_all_filters);
                TypographyStyle.BodyStyle bodyStyle = TypographyStyle.BodyStyle.INSTANCE;
                long textColor = AppTheme.currentTheme(composer).getTextColor();
                e_2.a_2 modifierCompanion = e_2.a_2.b;
                // Mask 65520, which is 0xFFF0, has bits 0 to 3 clear, so text, style, modifier and
                // colour are given and the rest take defaults. A tap on the label runs onClearAll.
                TextLabelKt.VariantTextLabel(clearAllText, bodyStyle, ModifiersKt.clickable(modifierCompanion, true, this.onClearAll), textColor, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65520);
                // The divider gets a modifier built from the large spacing of the component
                // dimensions current in the composition.
                Divider.draw(j_2.o(modifierCompanion, ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getSpacingLarge()), composer);
            } else {
                composer.startReplaceableGroup(-272914199);
            }
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
