/*
 * Top-level composable for ComposeFragment that passes the fragment's lazily held screen and view
 * model, together with the captured ComposeView, to BaseComposeScreen.RootView.
 */
package app.compose.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import app.compose.contract.ViewModelFactoryResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeMainContent implements Function2 {
    public final ComposeFragment viewModelProvider;
    public final ComposeView composeView;

    public ComposeMainContent(ComposeFragment composeFragment, ComposeView composeView) {
        this.viewModelProvider = composeFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // composer.q gets the same low-bit tests of the changed Int used by the other content
        // lambdas; only when it returns true does RootView run, otherwise composer.H is called.
        if (composer.q(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            ComposeFragment composeFragment = this.viewModelProvider;
            ((BaseComposeScreen) composeFragment.getViewModelLazy().getValue()).RootView((ViewModelFactoryResult) composeFragment.viewModelLazy.getValue(), this.composeView, composer, 64);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
