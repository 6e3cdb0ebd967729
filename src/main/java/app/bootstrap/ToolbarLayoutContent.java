/*
 * Repeats ComposeScreens.ScaffoldWithContent using a stored modifier, float, long, horizontal
 * alignment, the WindowInsets in $icon, a two-argument and a three-argument content lambda, and a
 * ComposableLambda. Invoking it with a Composer forwards them in constructor order, followed by
 * two int words. The second invoke argument is ignored.
 */
package app.bootstrap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;

public final class ToolbarLayoutContent implements Function2 {
    public final Modifier $modifier;
    public final float $size;
    public final long $elevation;
    public final Alignment.Horizontal $overlayContent;
    public final WindowInsets $icon;
    public final Function2 $content;
    public final Function3 $body;
    public final ComposableLambda $noContentColor;
    /**
     * Judging by how invoke forwards them, $contentBackground fills the changed-flag position and
     * $contentBackground1 fills the default-mask position.
     */
    public final int $contentBackground;
    public final int $contentBackground1;

    public ToolbarLayoutContent(Modifier modifier, float f, long j, Alignment.Horizontal horizontalAlignment, WindowInsets windowInsets, Function2 function2, Function3 function3, ComposableLambda composableLambda, int i, int i2) {
        this.$modifier = modifier;
        this.$size = f;
        this.$elevation = j;
        this.$overlayContent = horizontalAlignment;
        this.$icon = windowInsets;
        this.$content = function2;
        this.$body = function3;
        this.$noContentColor = composableLambda;
        this.$contentBackground = i;
        this.$contentBackground1 = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Only $contentBackground gets bit 0 set and the ComposeUtils adjustment; for example, 0
        // becomes 1 before the call. $contentBackground1 passes through unchanged.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.$contentBackground | 1);
        ComposeScreens.ScaffoldWithContent(this.$modifier, this.$size, this.$elevation, this.$overlayContent, this.$icon, this.$content, this.$body, this.$noContentColor, composer, iUpdateChangedFlags, this.$contentBackground1);
        return Unit.INSTANCE;
    }
}
