/*
 * Holds a TelnoRaInteractiveBlockState, an action and a content function. v passes them with a
 * composer to EmailConfirmScreen.showEmailForm and returns Unit.INSTANCE.
 */
package app.card2;

import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import app.promotion.ui.TelnoRaInteractiveBlockState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class CardWrapper implements p_2 {
    public final TelnoRaInteractiveBlockState state;
    public final oj1.a_2 onAction;
    public final l_2 content;

    public CardWrapper(TelnoRaInteractiveBlockState telnoRaInteractiveBlockState, oj1.a_2 function0, l_2 function1, int i) {
        this.state = telnoRaInteractiveBlockState;
        this.onAction = function0;
        this.content = function1;
    }

    @Override
    public final Object v(Object v, Object v2) {
        j_2 composer = (j_2) v;
        ((Integer) v2).getClass();
        // The second argument is only cast to Integer, which throws ClassCastException for other
        // types and NullPointerException on null through getClass. The flags passed on are always
        // updateChangedFlags(1).
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        TelnoRaInteractiveBlockState telnoRaInteractiveBlockState = state;
        oj1.a_2 function0 = onAction;
        l_2 function1 = content;
        EmailConfirmScreen.showEmailForm(telnoRaInteractiveBlockState, function0, function1, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
