/*
 * Each call looks up the NavController for the chat fragment and returns a new ChatNavigator
 * around it.
 */
package app.chat.navigation;

import eu.telmetix.shop.chat.ui.screen.ChatFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import nav.NavControllerLookup;

public final class ChatNavigationAction implements Function0 {

    public final ChatFragment fragment;

    public ChatNavigationAction(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke() {
        NavController findNavController = NavControllerLookup.findNavController(this.fragment);
        // A null controller fails here with the name "navController" instead of inside
        // ChatNavigator.
        Intrinsics.checkNotNullParameter(findNavController, "navController");
        return new ChatNavigator(findNavController);
    }
}
