/*
 * Composable lambda that runs ChatScreenKt.ListenToKeyboardHiding with the stored callback.
 */
package app.chat.navigation;

import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatScreenContent implements Function2 {

    public final Function0 content;

    public ChatScreenContent(int i, Function0 function0) {
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag value here always comes from the constant 1, whatever int the constructor
        // received.
        int changedFlags = ComposeUtils.changedFlags(1);
        ChatScreenKt.ListenToKeyboardHiding(this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
