/*
 * Deferred action bound to one fragment, with kind choosing the behaviour. Kind 0 builds an
 * EvmeDorOnboardingNavigator from the fragment's NavController. Kind 1 sends a confirm intent to a
 * LoginFragment and returns Unit. Any other kind returns the NorriRioExplFragment's view-model
 * factory. The fragment must be the type that its kind casts to, or invoke throws
 * ClassCastException.
 */
package app.consent3;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import app.common2.ViewModelFactory;
import app.compose.screen.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.navigation.NavController;
import nav.NavControllerLookup;
import kotlin.reflect.KProperty;
import eu.telmetix.shop.onboarding.presentation.evmedor.ui.EvmeDorOnBoardingFragment;
import eu.telmetix.shop.onboarding.presentation.login.LoginFragment;
import eu.telmetix.shop.onboarding.presentation.login.LoginIntent;
import eu.telmetix.shop.presentation.overlay.norririo.NorriRioExplFragment;
import eu.telmetix.shop.presentation.overlay.norririo.NorriRioExplViewModel;

public final class FragmentResolver implements Function0 {
    public final Fragment fragment;
    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the view-model factory
     * branch.
     */
    public final int kind;

    public FragmentResolver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 requires a EvmeDorOnBoardingFragment attached so its NavController
                // can be found.
                NavController navController = NavControllerLookup.findNavController((EvmeDorOnBoardingFragment)this.fragment);
                Intrinsics.checkNotNullParameter(navController, "navController");
                return new EvmeDorOnboardingNavigator(navController);
            }
            case 1: {
                BaseFragment loginFragment = (LoginFragment)this.fragment;
                KProperty<Object>[] bindingProperties = LoginFragment.bindingProperties;
                // The intent is dispatched anew on every invocation, and the lambda yields nothing
                // beyond Unit.
                loginFragment.dispatchIntent(LoginIntent.ConfirmIntent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ViewModelFactory<NorriRioExplViewModel> viewModelFactory = ((NorriRioExplFragment)this.fragment).presenter;
                // The presenter is read at call time, so invoking before it has been injected
                // throws UninitializedPropertyAccessException naming viewModelFactory.
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
        }
    }
}
