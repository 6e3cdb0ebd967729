/*
 * Has the same shape as the VariantTextLabel replay but targets VariantTextLabelCore, taking a c_2
 * state in place of a String as the text source. v casts its first argument to the composer,
 * ignores the second, and repeats the call with every stored value.
 */
package app.label;

import androidx.compose.ui.Modifier;


import k3.c_2;

import app.functions2.j_2;

import app.cache.util.n_2;

import oj1.l_2;
import oj1.p_2;

import app.holder2.h_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextStyledRenderer implements p_2 {
    public final c_2 state;
    public final TypographyStyle style;
    public final Modifier modifier;
    public final long color;
    public final long background;
    public final h_2 textLayout;
    public final n_2 fontWeight;
    public final long letterSpacing;
    public final int maxLines;
    public final boolean softWrap;
    public final long lineHeight;
    public final l_2 onTextLayout;
    public final int minLines;
    public final int overflow;
    public final int changed;
    public final int defaultMask;
    public final int defaultMask1;

    /**
     * Uses the same positional mapping as the String variant. For the longs, j is color, j2
     * background, j3 letterSpacing and j4 lineHeight. For the ints, i is maxLines, i2 minLines, i3
     * overflow, i4 changed, and i5 and i6 the two masks.
     */
    public TextStyledRenderer(c_2 textFieldState, TypographyStyle typographyStyle, Modifier modifier, long j, long j2, h_2 textLayout, n_2 fontWeightValue, long j3, int i, boolean z, long j4, l_2 function1, int i2, int i3, int i4, int i5, int i6) {
        this.state = textFieldState;
        this.style = typographyStyle;
        this.modifier = modifier;
        this.color = j;
        this.background = j2;
        this.textLayout = textLayout;
        this.fontWeight = fontWeightValue;
        this.letterSpacing = j3;
        this.maxLines = i;
        this.softWrap = z;
        this.lineHeight = j4;
        this.onTextLayout = function1;
        this.minLines = i2;
        this.overflow = i3;
        this.changed = i4;
        this.defaultMask = i5;
        this.defaultMask1 = i6;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 on changed forces the replayed call to run. defaultMask is only passed through
        // updateChangedFlags, and defaultMask1 goes through untouched.
        int i = this.changed | 1;
        int i2 = this.defaultMask;
        TextLabelKt.VariantTextLabelCore(this.state, this.style, this.modifier, this.color, this.background, this.textLayout, this.fontWeight, this.letterSpacing, this.maxLines, this.softWrap, this.lineHeight, this.onTextLayout, this.minLines, this.overflow, composer, RecomposeScopeImplKt.updateChangedFlags(i), RecomposeScopeImplKt.updateChangedFlags(i2), this.defaultMask1);
        return Unit.INSTANCE;
    }
}
