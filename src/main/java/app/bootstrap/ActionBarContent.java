/*
 * Holds every argument of a ComposeScreens.TopAppBar call and repeats that call when invoked with
 * a Composer. The constructor stores the title, icon, click action, modifier, float height, three
 * long colour values, text style, horizontal alignment, the WindowInsets held in $shape, a
 * three-argument content lambda, and three int flag words. invoke casts its first argument to
 * Composer and ignores the second. It then passes everything to TopAppBar in the same order, so
 * the same instance can be invoked again with identical arguments.
 */
package app.bootstrap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.ui.buttonstate.IconButtonViewState;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import app.ui.state2.TextViewState;
import androidx.compose.ui.text.TextStyle;

public final class ActionBarContent implements Function2 {
    public final TextViewState $title;
    public final IconButtonViewState $icon;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final float $titleHeight;
    public final long $color;
    public final TextStyle $titleStyle;
    public final long $contentColor;
    public final Alignment.Horizontal $alignment;
    public final long $background;
    public final WindowInsets $shape;
    public final Function3 $content;
    /**
     * $changed and $changed1 are forwarded as the two changed-flag words after adjustment in
     * invoke, and $default is forwarded unchanged as the last argument.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public ActionBarContent(TextViewState textViewState, IconButtonViewState iconButtonViewState, Function0 function0, Modifier modifier, float f, long j, TextStyle textStyle, long j2, Alignment.Horizontal horizontalAlignment, long j3, WindowInsets windowInsets, Function3 function3, int i, int i2, int i3) {
        this.$title = textViewState;
        this.$icon = iconButtonViewState;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$titleHeight = f;
        this.$color = j;
        this.$titleStyle = textStyle;
        this.$contentColor = j2;
        this.$alignment = horizontalAlignment;
        this.$background = j3;
        this.$shape = windowInsets;
        this.$content = function3;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Bit 0 is set only on the first word before it goes through
        // ComposeUtils.updateChangedFlags. For example, a stored $changed of 4 enters the call as
        // 5, while $changed1 is adjusted exactly as stored.
        int changedFlags = ComposeUtils.updateChangedFlags(this.$changed | 1);
        int changedFlags1 = ComposeUtils.updateChangedFlags(this.$changed1);
        ComposeScreens.TopAppBar(this.$title, this.$icon, this.$onClick, this.$modifier, this.$titleHeight, this.$color, this.$titleStyle, this.$contentColor, this.$alignment, this.$background, this.$shape, this.$content, composer, changedFlags, changedFlags1, this.$default);
        return Unit.INSTANCE;
    }
}
