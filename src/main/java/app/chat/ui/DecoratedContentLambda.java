/*
 * Replays ChatTextField with a captured view state, style, trailing callback and inner content, so
 * Compose can re-run it through the Function2 interface with the Composer as first argument.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import messagefield.MessageTextFieldViewState;

import style.TextFieldStyle;

import textutil.ComposeUtils;

public final class DecoratedContentLambda implements Function2 {
    /**
     * Changed-flags from the original call, kept so invoke can pass them on.
     */
    public final int $$changed;
    public final Function2 $innerContent;
    public final MessageTextFieldViewState $state;
    public final TextFieldStyle $style;
    public final Function0<Unit> $trailingContent;

    public DecoratedContentLambda(MessageTextFieldViewState messageTextFieldViewState, TextFieldStyle textFieldStyle, Function0<Unit> function0, Function2 function2, int i) {
        this.$state = messageTextFieldViewState;
        this.$style = textFieldStyle;
        this.$trailingContent = function0;
        this.$innerContent = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets the lowest bit before conversion, so a saved value of 4 is handed to
        // updateChangedFlags as 5.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        ChatInputComposablesKt.ChatTextField(this.$state, this.$style, this.$trailingContent, this.$innerContent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
