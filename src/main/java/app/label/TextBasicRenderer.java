/*
 * Captures all arguments of a TextLabel call so that v can repeat it with the composer it
 * receives. The constructor takes its parameters grouped by type: ints, then longs, then objects.
 * v hands them to TextLabel in that same grouped order.
 */
package app.label;

import androidx.compose.ui.Modifier;


import k3.v1_2;

import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import app.holder2.h_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextBasicRenderer implements p_2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long background;
    public final v1_2 style;
    public final long letterSpacing;
    public final h_2 textLayout;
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
     * Mapping by position: i to maxLines, i2 to minLines, i3 to overflow, i4 to changed, and i5
     * and i6 to the two masks. For the longs, j goes to color, j2 to background, j3 to
     * letterSpacing and j4 to lineHeight. Swapping two longs here would still compile, so keep
     * this order in step with TextLabel.
     */
    public TextBasicRenderer(int i, int i2, int i3, int i4, int i5, int i6, long j, long j2, long j3, long j4, Modifier modifier, String str, v1_2 textStyle2, l_2 function1, h_2 textLayout, boolean z) {
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.background = j2;
        this.style = textStyle2;
        this.letterSpacing = j3;
        this.textLayout = textLayout;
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
        int i = this.changed | 1;
        int i2 = this.defaultMask;
        // defaultMask goes through updateChangedFlags without bit 0 set, while defaultMask1 is
        // passed raw. composer sits between style and onTextLayout in the argument list.
        TextLabelKt.TextLabel(this.maxLines, this.minLines, this.overflow, RecomposeScopeImplKt.updateChangedFlags(i), RecomposeScopeImplKt.updateChangedFlags(i2), this.defaultMask1, this.color, this.background, this.letterSpacing, this.lineHeight, this.modifier, this.text, this.style, composer, this.onTextLayout, this.textLayout, this.softWrap);
        return Unit.INSTANCE;
    }
}
