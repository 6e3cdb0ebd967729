/*
 * Measures a single child at the incoming constraints and lays out the state's message text in the
 * width left beside it. The child is then placed shifted vertically by an amount derived from the
 * text height. The layout reports exactly the child's size, so the shift only moves where the
 * child is drawn. The shift is applied only when the text wraps past one line.
 */
package app.chat.ui;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Constraints;
import app.layout.util.ConstraintsUtils;
import androidx.compose.ui.unit.Density;
import app.presentation.compose.OffsetLambda;

import kotlin.collections.EmptyList;

import math.MathUtils;

import androidx.compose.ui.layout.Measurable;

import messagefield.MessageTextFieldViewState;

import text.PropertyTypes;
import text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

public final class PlacedTextLayout implements Function3 {
    public final float $offset;
    /**
     * Holds the Density given to layoutText; rounding of $offset and $spacing goes through the
     * MeasureScope instead.
     */
    public final Density $textLayout;
    public final FontFamily.FontResolver $fontResolver;
    public final MessageTextFieldViewState $state;
    public final float $spacing;
    public final TextStyle $textStyle;

    public PlacedTextLayout(float f, MessageTextFieldViewState messageTextFieldViewState, TextStyle textStyle2, Density density, FontFamily.FontResolver fontResolver, float f2) {
        this.$offset = f;
        this.$state = messageTextFieldViewState;
        this.$textStyle = textStyle2;
        this.$textLayout = density;
        this.$fontResolver = fontResolver;
        this.$spacing = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope layout = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        long constraints = ((Constraints) obj3).value;
        Placeable placeable = measurable.measure(constraints);
        // Width left for the text after the child and $offset. For example, max width 400, child
        // 48 and an offset of 16 px give 336, and the value may go negative.
        int availableWidth = Constraints.maxWidth(constraints) - placeable.width - layout.roundToPx(this.$offset);
        String text = this.$state.message;
        long textConstraints = ConstraintsUtils.pack(availableWidth, 0, 13);
        TextStyle textStyle = this.$textStyle;
        Density density = this.$textLayout;
        FontFamily.FontResolver fontResolver = this.$fontResolver;
        EmptyList emptyList2 = EmptyList.INSTANCE;
        TextLayoutResult textLayoutResult = PropertyTypes.layoutText(text, textStyle, textConstraints, density, fontResolver, 5, 352);
        // Despite its name this is the text's height, which feeds the offset below.
        float widthFloat = textLayoutResult.getHeight();
        int roundedWidth = MathUtils.roundToInt(widthFloat);
        // For example, text height 120, spacing 8 and child height 40 give 88. The result can be
        // negative.
        int offset = (roundedWidth + layout.roundToPx(this.$spacing)) - placeable.height;
        int lineCount = textLayoutResult.layout.lineCount;
        // the offset only applies once the text spans more than one line
        int extraLines = Math.max(0, Math.min(1, lineCount - 1));
        int width = placeable.width;
        int height = placeable.height;
        OffsetLambda placementBlock = new OffsetLambda(placeable, offset * extraLines, 1);
        return layout.layout(width, height, emptyList2, placementBlock);
    }
}
