/*
 * A Function2 adapter that replays ArPhotoNavigationCommand.render with the view model, navigator
 * and modifier captured at construction. Each invoke takes the Composer from its first argument,
 * ignores the second, and passes the stored flags through ComposeUtils.updateChangedFlags.
 */
package app.review.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import promotionblock.RenvoTixBlockViewModel;

import renvotix.RenvoTixNavigator;

import textutil.ComposeUtils;

public final class ContentWrapperLambda implements Function2 {

    public final RenvoTixBlockViewModel state;
    public final RenvoTixNavigator content;
    public final androidx.compose.ui.e_2 modifier;
    public final int flags;

    public ContentWrapperLambda(RenvoTixBlockViewModel state, RenvoTixNavigator content, androidx.compose.ui.e_2 modifier, int flags) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is forced on before conversion, so stored flags of 6 become 7.
        int update = ComposeUtils.updateChangedFlags(flags | 1);
        ArPhotoNavigationCommand.render(state, content, modifier, composer, update);
        return Unit.INSTANCE;
    }
}
