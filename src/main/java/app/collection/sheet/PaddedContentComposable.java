/*
 * Two small composable lambdas selected by kind. Kind 0 draws DividerContent padded with the
 * theme's content padding and bottom padding. Any other kind draws FillBox with a null first
 * argument. Both skip their group when the changed mask allows it.
 */
package app.collection.sheet;

import androidx.compose.ui.Modifier;

import app.compose5.FillBoxKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import app.ui.section.DividerSection;

public final class PaddedContentComposable implements Function2 {
    /**
     * 0 selects the divider, and every other value selects the fill box.
     */
    public final int kind;

    public PaddedContentComposable(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0:
                final Composer dividerComposer = (Composer) p1;
                final int intValue = (Integer) p2;
                // Runs when mask bits 0x3 are not 0x2; otherwise the group is skipped.
                if (dividerComposer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // Both values come from the same LocalComponentDimens: the content padding
                    // goes in the second position and the bottom padding in the fourth, with zeros
                    // in the other two.
                    final float topPadding = ((ComponentDimens) dividerComposer.consume(ComponentDimensDefaults.LocalComponentDimens)).getContentPadding();
                    final float bottomPadding = ((ComponentDimens) dividerComposer.consume(ComponentDimensDefaults.LocalComponentDimens)).getBottomPadding();
                    final Modifier paddedModifier = androidx.compose.foundation.layout.h_2.j(Modifier.Companion.b, 0.0f, topPadding, 0.0f, bottomPadding, 5);
                    DividerSection.DividerContent(0, 0, paddedModifier, dividerComposer);
                } else {
                    dividerComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                final Composer fillComposer = (Composer) p1;
                final int intValue2 = (Integer) p2;
                if (fillComposer.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    FillBoxKt.FillBox(null, fillComposer, 0);
                } else {
                    fillComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
