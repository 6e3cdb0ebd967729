/*
 * Routes a composer-and-changed call to one of two renderers, picked by $id. It hands over the
 * stored receiver and content function. The stored flags, with bit 1 set, go through
 * ComposeUtils.updateChangedFlags before they are passed on.
 */
package app.agent.ui;

import app.callbacks3.ViewBinder;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.livechat.model.ChatMessage;

import textutil.ComposeUtils;

public final class ComposeCallAdapter implements Function2 {
    public final int $id;
    public final Function1 content;
    public final int flags;
    public final Object receiver;

    public ComposeCallAdapter(Object receiver, Function1 content, int flags, int $id) {
        this.$id = $id;
        this.receiver = receiver;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        // $id 0 treats the receiver as a ChatMessage for AgentMessageRenderer.renderAgentMessage.
        // Any other id treats it as a String for ViewBinder.bind. For example, flags 4 become 4 |
        // 1 = 5 before the update call.
        switch (this.$id) {
            case 0:
                ((Integer) $force).intValue();
                AgentMessageRenderer.renderAgentMessage((ChatMessage) this.receiver, this.content, (Composer) $composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) $force).getClass();
                ViewBinder.bind((String) this.receiver, this.content, (Composer) $composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
