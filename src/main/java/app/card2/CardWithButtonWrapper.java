/*
 * Holds a TelnoRaInteractiveBlockState, two actions, a content function and an int so that v can
 * call EmailConfirmScreen.showEmailConfirm with them and a composer. v then returns Unit.INSTANCE.
 */
package app.card2;

import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import app.promotion.ui.TelnoRaInteractiveBlockState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class CardWithButtonWrapper implements p_2 {
    public final TelnoRaInteractiveBlockState state;
    public final oj1.a_2 onAction;
    public final oj1.a_2 onSecondary;
    public final int flags;
    public final l_2 content;

    public CardWithButtonWrapper(TelnoRaInteractiveBlockState telnoRaInteractiveBlockState, oj1.a_2 function0, oj1.a_2 function02, l_2 function1, int i) {
        this.state = telnoRaInteractiveBlockState;
        this.onAction = function0;
        this.onSecondary = function02;
        this.content = function1;
        this.flags = i;
    }

    @Override
    public final Object v(Object v, Object v2) {
        j_2 composer = (j_2) v;
        ((Integer) v2).intValue();
        // The stored flags get bit 0 set before updating, so 2 becomes updateChangedFlags(3). v2
        // must be a non-null Integer, or the unboxing just before this throws.
        int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        TelnoRaInteractiveBlockState telnoRaInteractiveBlockState = state;
        oj1.a_2 function0 = onAction;
        oj1.a_2 function02 = onSecondary;
        // Unlike showEmailForm, this call takes both onAction and onSecondary.
        EmailConfirmScreen.showEmailConfirm(telnoRaInteractiveBlockState, function0, function02, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
