/*
 * Holds the arguments for a FormField call and, when invoked with a composer as the first
 * argument, renders FormField with them, ignoring the second. The state, content, modifier,
 * callback, style and both paddings go through unchanged. The stored flags get their low bit set
 * before updateChangedFlags, while changedFlagsExtra is passed on as stored.
 */
package textfield;

import androidx.compose.ui.Modifier;


import ui.form.FormFieldViewState;

import oj1.p_2;

import app.ui3.p1_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLayout implements p_2 {
    public final FormFieldViewState state;
    public final p_2 content;
    public final Modifier modifier;
    public final oj1.a_2 onValueChange;
    public final p1_2 colors;
    public final float startPadding;
    public final float endPadding;
    public final int changedFlags;
    public final int changedFlagsExtra;

    public TextFieldLayout(FormFieldViewState state, p_2 function, Modifier modifier, oj1.a_2 function0, p1_2 textFieldStyle, float startPadding, float endPadding, int changedFlags, int changedFlagsExtra) {
        this.state = state;
        this.content = function;
        this.modifier = modifier;
        this.onValueChange = function0;
        this.colors = textFieldStyle;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object v(Object p0, Object p1) {
        n1.j_2 composer = (n1.j_2) p0;
        // For example, stored flags of 0 go in as 1, and 8 as 9.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FormFieldKt.FormField(this.state, this.content, this.modifier, this.onValueChange, this.colors, this.startPadding, this.endPadding, composer, updatedFlags, this.changedFlagsExtra);
        return Unit.INSTANCE;
    }
}
