/*
 * Decorates the chat text field. Given the inner text field lambda, it works out whether that
 * lambda changed, then calls ChatTextField with the captured state, style and decoration, or skips
 * when nothing changed.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import messagefield.MessageTextFieldViewState;

import style.TextFieldStyle;

public final class TextFieldDecorationLambda implements Function3 {
    public final Function0 $decoration;
    public final MessageTextFieldViewState $state;
    public final TextFieldStyle $style;

    public TextFieldDecorationLambda(MessageTextFieldViewState messageTextFieldViewState, TextFieldStyle textFieldStyle, Function0 function0) {
        this.$state = messageTextFieldViewState;
        this.$style = textFieldStyle;
        this.$decoration = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 innerTextField = (Function2) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // The argument is compared only when bits 1 and 2 are both clear; a change sets 4,
        // otherwise 2 is set.
        if ((flags & 6) == 0) {
            flags |= composer.changed(innerTextField) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // Shifting left by 9 and masking with 7168 moves the argument's bits up; flags 4 give
            // 2048, and adding 48 makes 2096.
            ChatInputComposablesKt.ChatTextField(this.$state, this.$style, this.$decoration, innerTextField, composer, ((flags << 9) & 7168) | 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
