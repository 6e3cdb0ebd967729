/*
 * State reducer that writes the optedIn value given at construction into a Content state through
 * copy$default and returns a state copy. Non-Content states are returned unchanged, so the value
 * is not applied while no content is present.
 */
package app.home2;

import eu.telmetix.shop.presentation.home.HomeBlockState;
import kotlin.jvm.functions.Function1;

public final class OptInFlagApplier implements Function1 {
    public final boolean optedIn;

    public OptInFlagApplier(boolean optedIn) {
        this.optedIn = optedIn;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeBlockState state = (HomeBlockState) obj;
        HomeBlockState.ContentState contentState = state.contentState;
        if (contentState instanceof HomeBlockState.ContentState.Content) {
            return HomeBlockState.copy$default(state, HomeBlockState.ContentState.Content.copy$default((HomeBlockState.ContentState.Content) contentState, null, null, null, null, null, null, null, null, null, false, this.optedIn, 262143), null, null, 6);
        }
        return state;
    }
}
