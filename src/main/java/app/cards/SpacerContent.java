/*
 * Emits one spacer whose size comes from the captured spacing value, choosing the sizing call by
 * the concrete kind of the Layout2 arrangement. NoSpacing uses SizeKt.d, FixedSpacing and
 * IndividualSpacings both use SizeKt.o, and any other kind throws. The body is skipped when the
 * composer reports no change.
 */
package app.cards;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.layout3.Layout2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.Composer;
import textutil.Divider;

public final class SpacerContent implements Function2 {
    public final Layout2 arrangement;
    public final float spacing;

    public SpacerContent(Layout2 arrangement, float spacing) {
        this.arrangement = arrangement;
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Masked with 3, the value is 2 only when bit 2 is set without the low bit; only then may
        // the spacer be skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Layout2 layout2 = this.arrangement;
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier spacerModifier;
            if (layout2 instanceof Layout2.Spacing.NoSpacing) {
                spacerModifier = SizeKt.d(companion, this.spacing);
            } else if (layout2 instanceof Layout2.Spacing.FixedSpacing) {
                spacerModifier = SizeKt.o(companion, this.spacing);
            } else if (layout2 instanceof Layout2.IndividualSpacings) {
                spacerModifier = SizeKt.o(companion, this.spacing);
            } else {
                // An arrangement of any other Layout2 subtype fails here instead of drawing a
                // spacer of the wrong size.
                throw new NoWhenBranchMatchedException();
            }
            Divider.Spacer(spacerModifier, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
