/*
 * Re-invokes BotMessages with the captured message list, three callbacks and the flags with their
 * low bit set. The constructor stores loadChat in state, onContactOption in second and viewModel
 * in builder. invoke passes them to BotMessages in that order, so reordering either list changes
 * which callback BotMessages receives.
 */
package app.chat.bot;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;

public final class ScaffoldLambda implements Function2 {
    public final ImmutableList scaffold;
    public final Function1 state;
    public final Function1 second;
    public final Function0 builder;
    public final int flags;

    public ScaffoldLambda(
            ImmutableList scaffold,
            Function1 loadChat,
            Function1 onContactOption,
            Function0 viewModel,
            int flags) {
        this.scaffold = scaffold;
        this.state = loadChat;
        this.second = onContactOption;
        this.builder = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null second argument throws here; its value is not read.
        p2.getClass();
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        BotMessagesKt.BotMessages(scaffold, state, second, builder, composer, changed);
        return Unit.INSTANCE;
    }
}
