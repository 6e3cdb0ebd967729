/*
 * Re-invokes BotLoadingItem with the captured loading state and the captured flags with their low
 * bit set; flags 2, for example, become 3.
 */
package app.chat.bot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ContactState;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;

public final class FlaggedLambda implements Function2 {
    public final ContactState.Loading state;
    public final int flags;

    public FlaggedLambda(ContactState.Loading state, int flags) {
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null second argument throws a NullPointerException; its value is otherwise not read.
        p2.getClass();
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        BotLoadingItemKt.BotLoadingItem(state, composer, changed);
        return Unit.INSTANCE;
    }
}
