/*
 * Stores the label, style, variant, click action, modifier, state and colors of one
 * Button.ButtonWithLabelAndIcon call, plus two flag words, and replays that call each time v runs
 * with a composer.
 */
package app.button;

import androidx.compose.ui.Modifier;

import button.colors.ControlState;


import app.functions2.j_2;

import oj1.a_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FullButtonLambda implements p_2 {
    public final String label;
    public final int style;
    public final ButtonVariant variant;
    public final a_2 onClick;
    public final Modifier modifier;
    public final ControlState state;
    public final ButtonColors colors;
    public final int changedFlags;
    /**
     * Second flag word, handed to ButtonWithLabelAndIcon exactly as captured; unlike changedFlags
     * it gets no low bit set and no updateChangedFlags step.
     */
    public final int changedMask;

    public FullButtonLambda(String label, int style, ButtonVariant variant, a_2 onClick, Modifier modifier, ControlState state, ButtonColors colors, int changedFlags, int changedMask) {
        this.label = label;
        this.style = style;
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        // obj2 must be a Number or the cast throws. Its value is read and dropped, so only the
        // captured flags reach the call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Button.ButtonWithLabelAndIcon(label, style, variant, onClick, modifier, state, colors, composer, changedFlags, changedMask);
        return Unit.INSTANCE;
    }
}
