/*
 * Re-invokes LinkText.ClickableLabel with the text state, label callback, modifier, style, sizes,
 * weight and shape captured at construction. Two int flag values are kept: one is updated before
 * the call, the other is forwarded as is.
 */
package app.textlink;

import androidx.compose.ui.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.state2.TextViewState;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import textutil.ComposeUtils;
import androidx.compose.ui.graphics.Shape;

public final class TextFieldBlock implements Function2 {
    public final Function0 label;
    public final TextViewState modifierState;
    public final Shape shape;
    public final e_2 modifier;
    public final TextStyle textStyle;
    public final long width;
    public final Integer maxLines;
    public final long padding;
    public final float weight;
    public final int flags;
    public final int extraFlags;

    public TextFieldBlock(TextViewState modifierState, Function0 label,
                          e_2 modifier, TextStyle textStyle,
                          long width, Integer maxLines, long padding,
                          float weight, Shape shape, int flags, int extraFlags) {
        this.modifierState = modifierState;
        this.label = label;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.width = width;
        this.maxLines = maxLines;
        this.padding = padding;
        this.weight = weight;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Only flags gets bit 0 set and goes through ComposeUtils.updateChangedFlags, so flags = 4
        // becomes 5; the int argument is cast but not read.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        // extraFlags goes after the updated flags, unchanged, as the final argument.
        LinkText.ClickableLabel(this.modifierState, this.label, this.modifier,
                this.textStyle, this.width, this.maxLines, this.padding,
                this.weight, this.shape, composer, updatedFlags,
                this.extraFlags);
        return Unit.INSTANCE;
    }
}
