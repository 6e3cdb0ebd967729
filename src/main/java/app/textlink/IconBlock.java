/*
 * Re-invokes LinkText.StyledLabel with the text state, modifier, style, sizes, weight and shape
 * captured at construction, so the label can be drawn again given only a Composer. Change bits
 * come from the stored flags rather than the int argument.
 */
package app.textlink;

import androidx.compose.ui.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.ui.state2.TextViewState;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import textutil.ComposeUtils;
import androidx.compose.ui.graphics.Shape;

public final class IconBlock implements Function2 {
    public final Shape shape;
    public final e_2 modifier;
    public final TextStyle iconStyle;
    public final Integer maxLines;
    public final long width;
    public final long padding;
    public final TextViewState modifierState;
    public final int flags;
    public final float weight;

    public IconBlock(TextViewState modifierState, e_2 modifier, TextStyle iconStyle, long width, Integer maxLines, long padding, float weight, Shape shape, int flags) {
        this.modifierState = modifierState;
        this.modifier = modifier;
        this.iconStyle = iconStyle;
        this.width = width;
        this.maxLines = maxLines;
        this.padding = padding;
        this.weight = weight;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 is set on flags before ComposeUtils.updateChangedFlags, e.g. flags = 6 goes in as
        // 7.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        // Arguments follow constructor order, not field declaration order; keep the two in step
        // when a parameter is added.
        LinkText.StyledLabel(this.modifierState, this.modifier, this.iconStyle, this.width, this.maxLines, this.padding, this.weight, this.shape, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
