/*
 * Repeats a ComposeScreens.IconButtonRow call using the icon, click action, tint and alignment
 * stored at construction, together with a changed-flag word and a default mask. Each invocation
 * with a Composer makes the same call. The only difference is that bit 0 of the stored changed
 * flags is set before they pass through ComposeUtils.updateChangedFlags.
 */
package app.bootstrap;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import app.ui.buttonstate.IconButtonViewState;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class IconRowContent implements Function2 {
    public final IconButtonViewState $icon;
    public final Function0 $onClick;
    public final long $tint;
    public final Alignment $alignment;
    public final int $changed;
    public final int $default;

    public IconRowContent(IconButtonViewState iconButtonViewState, Function0 function0, long j, Alignment alignments, int i, int i2) {
        this.$icon = iconButtonViewState;
        this.$onClick = function0;
        this.$tint = j;
        this.$alignment = alignments;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // For example, a stored $changed of 0 enters the adjustment as 1. $default reaches
        // IconButtonRow untouched.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.$changed | 1);
        ComposeScreens.IconButtonRow(this.$icon, this.$onClick, this.$tint, this.$alignment, composer, iUpdateChangedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
