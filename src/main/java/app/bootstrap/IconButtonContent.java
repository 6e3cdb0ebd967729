/*
 * Slot content that renders ComposeScreens.IconButtonRow from the stored icon, click action and
 * tint. It passes null for the fourth argument.
 */
package app.bootstrap;

import kotlin.Unit;
import app.ui.buttonstate.IconButtonViewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class IconButtonContent implements Function2 {
    public final IconButtonViewState $icon;
    public final Function0 $onClick;
    public final long $tint;

    public IconButtonContent(IconButtonViewState iconButtonViewState, Function0 function0, long j) {
        this.$icon = iconButtonViewState;
        this.$onClick = function0;
        this.$tint = j;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int i = (Integer) p1;
        // Skipping is possible only when the low two bits are exactly 2. For example, flags 2 may
        // skip, while 3 (bit 0 set) always runs IconButtonRow.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Default mask 8 sets bit 3, which marks the fourth parameter as defaulted; that is
            // the position where null is passed.
            ComposeScreens.IconButtonRow(this.$icon, this.$onClick, this.$tint, null, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
