/*
 * Lets a ChatEffectHandler draw its content as a two-argument composable lambda. invoke passes the
 * stored chat state, the event callback, the Composer and the derived flags to Content.
 */
package app.chat.navigation;

import support.chat.ChatState;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatComposable implements Function2 {

    public final int flags;
    public final ChatEffectHandler state;
    public final ChatState config;
    public final Function1 onAction;

    public ChatComposable(ChatEffectHandler chatEffectHandler, ChatState chatState, Function1 function1, int i) {
        this.state = chatEffectHandler;
        this.config = chatState;
        this.onAction = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit first means, for example, flags 4 is passed to changedFlags as 5.
        int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
        this.state.Content(this.config, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
