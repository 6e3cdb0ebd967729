/*
 * Dispatches a composer-and-changed call to one of two renderers by $id. Each gets the stored
 * receiver and content function, plus the stored flags with bit 1 set, passed through
 * ComposeUtils.updateChangedFlags.
 */
package app.agent.ui;

import app.actions.model.ActionContent;
import app.actions.ui.ActionRenderer;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.livechat.model.ChatMessage;

import textutil.ComposeUtils;

public final class ContentLambdaInvoker implements Function2 {
    public final int $id;
    public final Function1 content;
    public final int flags;
    public final Object receiver;

    public ContentLambdaInvoker(Object receiver, Function1 content, int flags, int $id) {
        this.$id = $id;
        this.receiver = receiver;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // $id 0 casts the receiver to ChatMessage.ContentMessage and renders it as a link message.
        // Any other id casts it to ActionContent for ActionRenderer.render. A receiver of the
        // wrong type fails the cast.
        switch (this.$id) {
            case 0:
                ((Integer) $changed).intValue();
                AgentMessageRenderer.renderLinkMessage((ChatMessage.ContentMessage) this.receiver, this.content, (Composer) $composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) $changed).intValue();
                ActionRenderer.render((ActionContent) this.receiver, this.content, (Composer) $composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
