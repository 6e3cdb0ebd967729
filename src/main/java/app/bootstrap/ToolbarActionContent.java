/*
 * Repeats ComposeScreens.ActionBarContent, which is distinct from this package's ActionBarContent
 * class that wraps TopAppBar. The call uses the stored menu text, click action, text style, the
 * long values $style, $tint and $contentColor, the icon, a line count, an alignment and a nested
 * content lambda. Invoking it with a Composer forwards these in constructor order, with the
 * changed flags adjusted and the default mask unchanged; the second invoke argument is not read.
 */
package app.bootstrap;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import app.ui.buttonstate.IconButtonViewState;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui.state2.TextViewState;
import androidx.compose.ui.text.TextStyle;

public final class ToolbarActionContent implements Function2 {
    public final TextViewState $menu;
    public final Function0 $onClick;
    public final TextStyle $textStyle;
    public final long $style;
    public final IconButtonViewState $icon;
    public final long $tint;
    public final long $contentColor;
    public final int $maxLines;
    public final Alignment $alignment;
    public final Function2 $contentView;
    /**
     * These two words become the last two arguments of the call, after the Composer.
     */
    public final int $changed;
    public final int $default;

    public ToolbarActionContent(TextViewState textViewState, Function0 function0, TextStyle textStyle, long j, IconButtonViewState iconButtonViewState, long j2, long j3, int i, Alignment alignments, Function2 function2, int i2, int i3) {
        this.$menu = textViewState;
        this.$onClick = function0;
        this.$textStyle = textStyle;
        this.$style = j;
        this.$icon = iconButtonViewState;
        this.$tint = j2;
        this.$contentColor = j3;
        this.$maxLines = i;
        this.$alignment = alignments;
        this.$contentView = function2;
        this.$changed = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Bit 0 of $changed is set first. For example, 8 becomes 9 before
        // ComposeUtils.updateChangedFlags.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.$changed | 1);
        ComposeScreens.ActionBarContent(this.$menu, this.$onClick, this.$textStyle, this.$style, this.$icon, this.$tint, this.$contentColor, this.$maxLines, this.$alignment, this.$contentView, composer, iUpdateChangedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
