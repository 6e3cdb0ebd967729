/*
 * Wraps one Button.ButtonWithLabel call. The constructor records the label, variant, click action,
 * modifier, state, colors and both flag words, and v replays the call with the composer it
 * receives, returning Unit.
 */
package app.button;

import androidx.compose.ui.Modifier;

import button.colors.ControlState;


import app.functions2.j_2;

import oj1.a_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextButtonLambda implements p_2 {
    public final String label;
    public final ButtonVariant variant;
    public final a_2 onClick;
    public final Modifier modifier;
    public final ControlState state;
    public final ButtonColors colors;
    /**
     * Only this word is OR-ed with 1 and passed through updateChangedFlags in v; changedMask is
     * forwarded raw.
     */
    public final int changedFlags;
    public final int changedMask;

    public TextButtonLambda(String label, ButtonVariant variant, a_2 onClick, Modifier modifier, ControlState controlState, ButtonColors colors, int changedFlags, int changedMask) {
        this.label = label;
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.state = controlState;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        // For a captured changedFlags of 4, updateChangedFlags receives 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Button.ButtonWithLabel(label, variant, onClick, modifier, state, colors, composer, changedFlags, changedMask);
        return Unit.INSTANCE;
    }
}
