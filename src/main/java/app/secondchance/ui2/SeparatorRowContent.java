/*
 * Fills a FlowRow with up to three BodyStrongStyle text labels built from optional string
 * resources. The primary text appears when primaryTextRes is set; a separator and the secondary
 * text appear when secondaryTextRes is set. Example: with both set the row shows primary,
 * separator, secondary; with only the secondary set it shows separator, secondary.
 */
package app.secondchance.ui2;

import com.google.android.gms.internal.ads.ac_2;

import androidx.compose.foundation.layout.FlowRowScope;

import app.label.TextLabelKt;
import app.label.TypographyStyle;

import oj1.q_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SeparatorRowContent implements q_2 {
    public final Integer primaryTextRes;
    public final Integer secondaryTextRes;

    public SeparatorRowContent(Integer primaryTextRes, Integer secondaryTextRes) {
        this.primaryTextRes = primaryTextRes;
        this.secondaryTextRes = secondaryTextRes;
    }

    @Override
    public final Object r(Object scopeArg, Object composerArg, Object changedArg) {
        FlowRowScope scope = (FlowRowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
        // The body runs when the parameters changed (mask & 0x11 is not 16) or when bit 0 forces
        // it; otherwise skipToGroupEnd keeps the previous labels.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Number primary = this.primaryTextRes;
            if (primary == null) {
                // An empty replace group is still opened for the null case, with a key that
                // differs from the non-null branch, so the composer sees distinct group structures
                // when the resource appears or disappears.
                composer.startReplaceGroup(764789944);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(764789945);
                TextLabelKt.VariantTextLabel(ac_2.c(composer, primary.intValue()), TypographyStyle.BodyStrongStyle.INSTANCE, null, 0L, 0L,
                        null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532);
                composer.endReplaceGroup();
            }
            Number secondary = this.secondaryTextRes;
            if (secondary == null) {
                composer.startReplaceGroup(765016089);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(765016090);
                int secondaryRes = secondary.intValue();
                // The separator is drawn only together with the secondary text, never after the
                // primary alone.
                String separator = ac_2.c(composer, eu.telmetix.shop.R.string.second_chance_collection_entrance_seperator);
                TypographyStyle.BodyStrongStyle style = TypographyStyle.BodyStrongStyle.INSTANCE;
                TextLabelKt.VariantTextLabel(separator, style, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0,
                        0, 65532);
                TextLabelKt.VariantTextLabel(ac_2.c(composer, secondaryRes), style, null, 0L, 0L, null, null, 0L, 0, false, 0L,
                        null, 0, 0, composer, 0, 0, 65532);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
