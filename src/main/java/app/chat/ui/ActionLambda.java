/*
 * Replays the SendButton composable with the status, click callback and modifier captured at
 * construction. It acts as a Function2 whose first argument is the Composer; the second argument
 * is ignored.
 */
package app.chat.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.buttonstate.IconButtonViewState;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class ActionLambda implements Function2 {
    public final IconButtonViewState.Status $state;
    public final Function0<Unit> $content;
    public final Modifier $modifier;

    public ActionLambda(IconButtonViewState.Status status, Function0<Unit> function0, Modifier modifier, int i) {
        this.$state = status;
        this.$content = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags are derived from the constant 1 alone, so invoke passes the same value on every
        // call.
        int updatedFlags = ComposeUtils.updateChangedFlags(1);
        ChatInputComposablesKt.SendButton(this.$state, this.$content, this.$modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
