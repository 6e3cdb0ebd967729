/*
 * Renders a content message inside the composer's group handling. The low bits of the changed
 * value decide whether the composer runs the body or skips to the group end. Only text messages
 * have a rendering path.
 */
package app.agent.ui;

import app.errors.ComposerErrors;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.livechat.model.ChatMessage;

public final class ConditionalContentInvoker implements Function2 {
    public final ChatMessage.ContentMessage state;
    public final Function1 content;

    public ConditionalContentInvoker(ChatMessage.ContentMessage state, Function1 content) {
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        // The first argument is true unless the two low bits of changed equal 2. The second
        // argument is the lowest bit. For example, changed 2 gives false and 0, changed 3 gives
        // true and 1. When shouldExecute is false, nothing is rendered.
        if ($composer2.shouldExecute((((Integer) $changed).intValue() & 3) != 2, ((Integer) $changed).intValue() & 1)) {
            ChatMessage.ContentMessage contentMessage = this.state;
            // Any ContentMessage that is not a TextMessage ends in an exception built from the
            // composer, so new message kinds need their own branch here.
            if (contentMessage instanceof ChatMessage.TextMessage) {
                // The replace group must be closed by endReplaceGroup after rendering, or the
                // composer's group nesting goes out of balance.
                $composer2.startReplaceGroup(-846799299);
                AgentTextMessageView.renderTextMessage((ChatMessage.TextMessage) contentMessage, this.content, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                throw ComposerErrors.createException($composer2, -581507936);
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
