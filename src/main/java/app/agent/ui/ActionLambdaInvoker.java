/*
 * Adapts a Compose call that takes a composer and a changed value into a call to one of two
 * renderers, picked by $id. The receiver and content function come from the constructor. The
 * incoming changed value is never forwarded.
 */
package app.agent.ui;

import app.content.DialogContent;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.instore2.BannerCardKt;

import kotlin.Unit;

import app.livechat.model.ChatMessage;

import textutil.ComposeUtils;

public final class ActionLambdaInvoker implements Function2 {
    public final int $id;
    public final Object receiver;
    public final Function1 content;

    public ActionLambdaInvoker(Object receiver, Function1 content, int flags, int $id) {
        this.$id = $id;
        this.receiver = receiver;
        this.content = content;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // $id 0 renders the receiver as a ChatMessage.TextMessage. Every other value renders it as
        // a DialogContent.Banner, so the receiver must match the chosen case or the cast fails.
        // Both cases pass ComposeUtils.updateChangedFlags(1) rather than the caller's value.
        switch (this.$id) {
            case 0:
                ((Integer) $changed).getClass();
                AgentTextMessageView.renderTextMessage((ChatMessage.TextMessage) this.receiver, this.content, (Composer) $composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) $changed).getClass();
                BannerCardKt.BannerCardContent((DialogContent.Banner) this.receiver, this.content, (Composer) $composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
