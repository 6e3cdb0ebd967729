/*
 * Screen content for ComposeBottomSheetDialogFragment, used by ComposeContentWithSheet as the body
 * of the sheet wrapper. It passes the screen taken from getViewModelLazy and the BaseViewModel
 * taken from composeLazy to RootView.
 */
package app.compose.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeViewModelContent implements Function2 {
    public final ComposeBottomSheetDialogFragment viewModelProvider;
    public final ComposeView composeView;

    public ComposeViewModelContent(ComposeBottomSheetDialogFragment composeBottomSheetDialogFragment, ComposeView composeView) {
        this.viewModelProvider = composeBottomSheetDialogFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the changed Int and the test of its low two bits go to composer.q; a false
        // result calls composer.H, and RootView is not drawn on that pass.
        if (composer.q(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            ComposeBottomSheetDialogFragment composeBottomSheetDialogFragment = this.viewModelProvider;
            ((BaseComposeScreen) composeBottomSheetDialogFragment.getViewModelLazy().getValue()).RootView((BaseViewModel) composeBottomSheetDialogFragment.composeLazy.getValue(), this.composeView, composer, 64);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
