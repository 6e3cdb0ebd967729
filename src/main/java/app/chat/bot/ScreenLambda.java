/*
 * Re-invokes BotMessageItem with the captured ContactState, its two one-argument callbacks, its
 * no-argument callback and the flags, with the low bit forced on each call. The arguments reach
 * BotMessageItem in the order owner, first, second, builder.
 */
package app.chat.bot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ContactState;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;

public final class ScreenLambda implements Function2 {
    public final ContactState owner;
    public final Function1 first;
    public final Function1 second;
    public final Function0 builder;
    public final int flags;

    public ScreenLambda(
            ContactState owner,
            Function1 first,
            Function1 second,
            Function0 builder,
            int flags) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.builder = builder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        p2.getClass();
        // Flags 0 give 1 here, and flags 6 give 7.
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        BotMessageItemKt.BotMessageItem(owner, first, second, builder, composer, changed);
        return Unit.INSTANCE;
    }
}
