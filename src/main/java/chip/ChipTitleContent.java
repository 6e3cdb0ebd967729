/*
 * Column-scoped lambda that shows a chip's text as a body-style VariantTextLabel. The TextState's
 * text is turned into a String by ClickableTextComposables.resolveText. The standard spacing from
 * LocalComponentDimens feeds the label's modifier.
 */
package chip;

import androidx.compose.foundation.layout.h_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.label.TextLabelKt;
import app.label.TypographyStyle;
import app.quincy.ui.ClickableTextComposables;
import app.text3.TextState;
import androidx.compose.foundation.layout.ColumnScope;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public class ChipTitleContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final TextState chipState;

    public ChipTitleContent(TextState chipState) {
        this.chipState = chipState;
    }

    @Override
    public Unit invoke(ColumnScope columnState, Composer composer, Integer i) {
        Intrinsics.checkNotNullParameter(columnState, "$this$ChipViewState");
        // Unlike ChipContent, no scope bits are added: the gate tests i directly with mask 17. So
        // i = 16 takes the false branch, while i = 0 or 17 take the true branch.
        if (composer.q(i & 1, (i & 17) != 16)) {
    		String text = ClickableTextComposables.resolveText(chipState.getText(), composer);
            TypographyStyle.BodyStyle style = TypographyStyle.BodyStyle.INSTANCE;
    		float spacingStandard = ((ComponentDimens) composer.r(ComponentDimensDefaults.LocalComponentDimens)).getSpacingStandard();
    		// Only text, style, the spacing-based modifier and composer carry values from here.
    		// The spacing goes to h_2.h together with 0.0f and 2.
    		TextLabelKt.VariantTextLabel(text, style, h_2.h(Modifier.Companion.b, spacingStandard, 0.0f, 2), 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65528);
        } else {
			composer.H();
        }
        return Unit.INSTANCE;
    }
}
