/*
 * Forwards a composer-and-changed call to AgentTypingIndicator.renderTypingIndicator for the
 * stored typing message. The stored flags, with bit 1 set, are passed through
 * ComposeUtils.updateChangedFlags.
 */
package app.agent.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.livechat.model.ChatMessage;

import textutil.ComposeUtils;

public final class ContentInvoker implements Function2 {
    public final ChatMessage.TypingMessage state;
    public final int flags;

    public ContentInvoker(ChatMessage.TypingMessage state, int flags) {
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // The caller's changed value is dropped. Only the stored flags reach the renderer.
        AgentTypingIndicator.renderTypingIndicator(this.state, (Composer) $composer, ComposeUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
