/*
 * Each call builds a new ChatEffectHandler from the value of the fragment's navigator field, cast
 * to ChatNavigator.
 */
package app.chat.navigation;

import eu.telmetix.shop.chat.ui.screen.ChatFragment;
import kotlin.jvm.functions.Function0;

public final class ChatViewModelProvider implements Function0 {

    public final ChatFragment fragment;

    public ChatViewModelProvider(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke() {
        return new ChatEffectHandler((ChatNavigator) this.fragment.navigator.getValue());
    }
}
