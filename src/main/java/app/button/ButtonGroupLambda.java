/*
 * Holds the arguments and changed-flag word of one Button.IconButton call and repeats that call
 * each time v is invoked with a composer, returning Unit. The constructor sets every field once,
 * so each invocation passes the same captured values.
 */
package app.button;

import androidx.compose.ui.Modifier;

import button.colors.ControlState;


import app.functions2.j_2;

import oj1.a_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonGroupLambda implements p_2 {
    public final ButtonVariant variant;
    public final a_2 onClick;
    public final Modifier modifier;
    public final ControlState state;
    public final ButtonColors colors;
    public final int changedFlags;

    public ButtonGroupLambda(ButtonVariant buttonVariant, a_2 onClick, Modifier modifier, ControlState controlState, ButtonColors colors, int changedFlags) {
        this.variant = buttonVariant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.state = controlState;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        // The captured word gets its lowest bit set first, so a captured 6 becomes 7 before
        // updateChangedFlags. The second argument of v is unboxed and its value dropped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Button.IconButton(variant, onClick, modifier, state, colors, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
