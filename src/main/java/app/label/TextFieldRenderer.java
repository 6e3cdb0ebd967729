/*
 * Stores every argument of a TextLabelCore call and replays that call from v with the composer it
 * is given. Here the text comes from a c_2 state object rather than a String. Fields are listed
 * and passed in the constructor's order, so one positional mapping links the constructor, the
 * fields and the call.
 */
package app.label;

import androidx.compose.ui.Modifier;


import k3.c_2;
import k3.v1_2;

import app.functions2.j_2;

import app.cache.util.a0_2;
import app.cache.util.n_2;

import oj1.l_2;
import oj1.p_2;

import app.holder2.h_2;
import app.holder2.i_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldRenderer implements p_2 {
    public final c_2 state;
    public final Modifier modifier;
    public final long color;
    public final long background;
    public final a0_2 fontFamily;
    public final n_2 fontWeight;
    public final v1_2 style;
    public final long lineHeight;
    public final h_2 textLayout;
    public final int maxLines;
    public final boolean softWrap;
    public final long letterSpacing;
    public final i_2 density;
    public final l_2 onTextLayout;
    public final int minLines;
    public final int overflow;
    public final int changed;
    public final int defaultMask;
    public final int defaultMask1;

    /**
     * Watch the parameter names: fontWeight fills fontFamily and fontWeightValue fills fontWeight.
     * For the longs, j is color, j2 background, j3 lineHeight and j4 letterSpacing, which reverses
     * the last two compared with TextBasicRenderer, so check positions rather than copying from
     * the other renderers. For the ints, i is maxLines, and i2 to i6 are minLines, overflow,
     * changed, defaultMask and defaultMask1.
     */
    public TextFieldRenderer(c_2 textFieldState, Modifier modifier, long j, long j2, a0_2 fontWeight, n_2 fontWeightValue, v1_2 textStyle2, long j3, h_2 textLayout, int i, boolean z, long j4, i_2 density, l_2 function1, int i2, int i3, int i4, int i5, int i6) {
        this.state = textFieldState;
        this.modifier = modifier;
        this.color = j;
        this.background = j2;
        this.fontFamily = fontWeight;
        this.fontWeight = fontWeightValue;
        this.style = textStyle2;
        this.lineHeight = j3;
        this.textLayout = textLayout;
        this.maxLines = i;
        this.softWrap = z;
        this.letterSpacing = j4;
        this.density = density;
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
        // Bit 0 of the first changed word is set so the replay is not skipped. defaultMask goes
        // through updateChangedFlags as is, and defaultMask1 is passed without any change.
        int i = this.changed | 1;
        int i2 = this.defaultMask;
        // composer is inserted just before the three flag words, matching the parameter order of
        // TextLabelCore.
        TextLabelKt.TextLabelCore(this.state, this.modifier, this.color, this.background, this.fontFamily, this.fontWeight, this.style, this.lineHeight, this.textLayout, this.maxLines, this.softWrap, this.letterSpacing, this.density, this.onTextLayout, this.minLines, this.overflow, composer, RecomposeScopeImplKt.updateChangedFlags(i), RecomposeScopeImplKt.updateChangedFlags(i2), this.defaultMask1);
        return Unit.INSTANCE;
    }
}
