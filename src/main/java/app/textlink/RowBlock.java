/*
 * Re-invokes LinkText.drawLinkLabel with the text state, two modifiers, style, sizes, weight and
 * shape captured at construction. Whatever holds the lambda can draw the label again with just a
 * Composer, and the change bits come from the stored flags.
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

public final class RowBlock implements Function2 {
    public final TextViewState modifierState;
    public final e_2 modifier;
    public final TextStyle textStyle;
    public final int flags;
    public final Integer maxLines;
    public final float weight;
    public final Shape shape;
    public final e_2 trailingModifier;
    public final long width;
    public final long padding;

    public RowBlock(TextViewState modifierState, e_2 modifier, e_2 trailingModifier, TextStyle textStyle, long width, Integer maxLines, long padding, float weight, Shape shape, int flags) {
        this.modifierState = modifierState;
        this.modifier = modifier;
        this.trailingModifier = trailingModifier;
        this.textStyle = textStyle;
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
        // Bit 0 is set on flags before ComposeUtils.updateChangedFlags, so flags = 2 becomes 3.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        // The trailing modifier goes third, right after the first modifier, matching constructor
        // order rather than field order.
        LinkText.drawLinkLabel(this.modifierState, this.modifier, this.trailingModifier, this.textStyle, this.width, this.maxLines, this.padding, this.weight, this.shape, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
