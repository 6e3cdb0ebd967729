/*
 * Zero-argument function bound to a fragment, with kind selecting the behaviour. Kind 0 returns
 * the dark mode fragment's injected view model factory. Any other kind calls h on the nav
 * controller found for the reset password fragment and returns Unit. The fragment must be of the
 * type its kind expects, or the cast throws ClassCastException.
 */
package app.gartatec;

import androidx.fragment.app.Fragment;

import app.common2.ViewModelFactory;
import eu.telmetix.shop.presentation.authentication.passwordreset.ResetPasswordFragment;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeFragment;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentProvider implements oj1.a_2 {
    /**
     * 0 returns the view model factory, and any other value runs the navigation call.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object f() {
        int kind = this.kind;
        Fragment owner = this.fragment;
        switch (kind) {
            case 0:
                DarkModeFragment darkModeFragment = (DarkModeFragment) owner;
                ViewModelFactory<DarkModeViewModel> viewModelFactory = darkModeFragment.viewModelFactory;
                // The injected factory must be set before this runs; otherwise
                // Intrinsics.throwUninitializedPropertyAccessException raises and the throw is never reached.
                if (viewModelFactory != null) {
                    return viewModelFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            default:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) owner;
                kotlin.reflect.KProperty<Object>[] properties = ResetPasswordFragment.properties;
                // Every call of f repeats the controller lookup and the h call, so invoking it
                // twice acts twice.
                nav.NavControllerLookup.findNavController(resetPasswordFragment).h();
                return Unit.INSTANCE;
        }
    }
}
