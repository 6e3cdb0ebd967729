/*
 * Returns a different object on f() depending on kind. Kind 0 asks a HomeEffectHandler's navigator
 * to open the privacy options and returns Unit.INSTANCE. Kind 1 finds the nav controller of a
 * VisitNameFragment and wraps it in a RemoteConfig. Any other kind returns the
 * GartaTecSubMenuFragment's view model factory.
 */
package app.home2;

import app.bootstrap.remote.RemoteConfig;
import app.common2.ViewModelFactory;
import eu.telmetix.shop.instore.quincy.ui.visitname.screen.VisitNameFragment;
import eu.telmetix.shop.presentation.home.HomeEffectHandler;
import eu.telmetix.shop.presentation.gartatec.submenu.GartaTecSubMenuFragment;
import eu.telmetix.shop.presentation.gartatec.submenu.GartaTecSubMenuViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerProvider implements oj1.a_2 {
    public final int kind;
    /**
     * Its runtime type must match kind, or the casts in f() throw.
     */
    public final Object target;

    public NavControllerProvider(int n2, Object object) {
        this.kind = n2;
        this.target = object;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0: {
                HomeEffectHandler handler = (HomeEffectHandler)this.target;
                handler.navigator.openPrivacyOptions();
                return Unit.INSTANCE;
            }
            case 1: {
                p6.a0_2 navController = nav.NavControllerLookup.findNavController((VisitNameFragment)this.target);
                // Throws if the lookup returned null, so RemoteConfig is never built with a null
                // controller.
                Intrinsics.checkNotNullParameter(navController, "navController");
                return new RemoteConfig(navController);
            }
            default: 
        }
        GartaTecSubMenuFragment fragment = (GartaTecSubMenuFragment)this.target;
        ViewModelFactory<GartaTecSubMenuViewModel> factory = fragment.viewModelFactory;
        // An unset field throws UninitializedPropertyAccessException named viewModelFactory
        // instead of returning null.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }
}
