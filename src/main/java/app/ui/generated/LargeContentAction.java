/*
 * A two-argument composable callback that repeats a TextComposables.text call. It stores each text
 * parameter: the string, modifier, color, sizes, overflow, wrapping, line limit, layout callback
 * and style. It passes them back unchanged, together with the Composer it receives and two sets of
 * change flags.
 */
package app.ui.generated;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LargeContentAction implements Function2 {
    public final String text;
    public final Modifier modifier;
    /**
     * Color, font size, letter spacing and line height are held as packed long values and
     * forwarded without conversion.
     */
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The three trailing ints become changed, changed1 and defaults, in that order.
     */
    public LargeContentAction(String str, Modifier modifier, long j2, long j11, long j12, long j13, int i2, boolean z2, int i11, Function1 function1, TextStyle textStyle2, int i12, int i13, int i14) {
        this.text = str;
        this.modifier = modifier;
        this.color = j2;
        this.fontSize = j11;
        this.letterSpacing = j12;
        this.lineHeight = j13;
        this.overflow = i2;
        this.softWrap = z2;
        this.maxLines = i11;
        this.onTextLayout = function1;
        this.style = textStyle2;
        this.changed = i12;
        this.changed1 = i13;
        this.defaults = i14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flags word gets bit 0 set, so a stored 4 becomes 5. changed1 is converted
        // as stored, and defaults is passed on untouched.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        int flags1 = ComposeUtils.updateChangedFlags(this.changed1);
        TextComposables.text(this.text, this.modifier, this.color, this.fontSize, this.letterSpacing, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}
