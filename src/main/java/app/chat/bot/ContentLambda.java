/*
 * Re-invokes BotMessageItemKt.BotMessage with the state, the three callbacks and the flags
 * captured at construction, each time it is called with a Composer and a second argument. Every
 * call passes the same captured values, so the output changes only when those objects change.
 */
package app.chat.bot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ContactState;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;

public final class ContentLambda implements Function2 {
    public final ContactState.ContactStateBase content;
    public final Function1 state;
    public final Function1 second;
    public final Function0 builder;
    public final int flags;

    public ContentLambda(
            ContactState.ContactStateBase stateBase,
            Function1 stateFn,
            Function1 contactFn,
            Function0 scrollFn,
            int flags) {
        this.content = stateBase;
        this.state = stateFn;
        this.second = contactFn;
        this.builder = scrollFn;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument's value is not read, but getClass() throws a NullPointerException if
        // it is null.
        p2.getClass();
        // The low bit is always set before the flags reach updateChangedFlags: captured flags 4
        // become 5, and flags 5 stay 5.
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        BotMessageItemKt.BotMessage(content, state, second, builder, composer, changed);
        return Unit.INSTANCE;
    }
}
