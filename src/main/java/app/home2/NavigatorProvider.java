package app.home2;

import app.ar.ArNavigator;
import app.error.HomeNavigator;
import eu.telmetix.shop.presentation.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplier chosen by kind: kind 0 builds a HomeNavigator from a HomeFragment, other kinds delegate
 * to the source's k().
 */
public final class NavigatorProvider implements oj1.a_2 {
    public final int kind;
    public final Object source;

    public NavigatorProvider(int n, Object object) {
        this.kind = n;
        this.source = object;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            default: {
                return ((p0.t0_2)this.source).k();
            }
            case 0: 
        }
        // Kind 0 only; source must be a HomeFragment or the cast throws.
        HomeFragment fragment = (HomeFragment)this.source;
        ArNavigator arNavigator = fragment.arNavigator;
        // An unset navigator is reported by name through Intrinsics.throwUninitializedPropertyAccessException; the throw keeps the compiler
        // from treating the path as falling through.
        if (arNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arNavigator");
            throw null;
        }
        return new HomeNavigator(fragment, arNavigator);
    }
}
