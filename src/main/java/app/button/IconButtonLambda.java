/*
 * Captures the arguments of one Button.ButtonImpl call, including an optional text and an Integer
 * icon resource, and re-issues that call with them whenever v is called with a composer.
 */
package app.button;

import androidx.compose.ui.Modifier;

import button.colors.ControlState;


import app.functions2.j_2;

import oj1.a_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconButtonLambda implements p_2 {
    public final ButtonVariant variant;
    public final a_2 onClick;
    public final Modifier modifier;
    public final String text;
    /**
     * Boxed Integer, so the field can be null; it is passed to ButtonImpl as stored.
     */
    public final Integer iconRes;
    public final ControlState state;
    public final ButtonColors colors;
    public final int changedFlags;
    public final int changedMask;

    public IconButtonLambda(ButtonVariant buttonVariant, a_2 onClick, Modifier modifier, String str, Integer num, ControlState controlState, ButtonColors colors, int changedFlags, int changedMask) {
        this.variant = buttonVariant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.text = str;
        this.iconRes = num;
        this.state = controlState;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        // A captured changedFlags of 0 becomes 1 here before updateChangedFlags, while changedMask
        // goes to ButtonImpl untouched.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Button.ButtonImpl(variant, onClick, modifier, text, iconRes, state, colors, composer, changedFlags, changedMask);
        return Unit.INSTANCE;
    }
}
