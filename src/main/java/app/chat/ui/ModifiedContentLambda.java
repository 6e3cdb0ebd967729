/*
 * Replays ChatInputBar with a captured view state, content lambda, trailing callback and modifier,
 * letting Compose restart it through Function2 with the Composer as first argument.
 */
package app.chat.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import messagefield.MessageTextFieldViewState;

import textutil.ComposeUtils;

public final class ModifiedContentLambda implements Function2 {
    /**
     * Changed-flags saved from the original ChatInputBar call.
     */
    public final int $$changed;
    /**
     * Takes one argument, unlike the two-argument inner content used by ChatTextField.
     */
    public final Function1 $content;
    public final Modifier $modifier;
    public final MessageTextFieldViewState $state;
    public final Function0<Unit> $trailingContent;

    public ModifiedContentLambda(MessageTextFieldViewState messageTextFieldViewState, Function1 function1, Function0<Unit> function0, Modifier modifier, int i) {
        this.$state = messageTextFieldViewState;
        this.$content = function1;
        this.$trailingContent = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is forced on before conversion, so a saved 0 becomes 1 and a saved 6
        // becomes 7.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        ChatInputComposablesKt.ChatInputBar(this.$state, this.$content, this.$trailingContent, this.$modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
