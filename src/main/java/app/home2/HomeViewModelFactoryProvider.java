/*
 * Returns the HomeFragment's homeViewModelFactory each time f() is called, reading the field at
 * call time rather than at construction.
 */
package app.home2;

import app.common2.ViewModelFactory;
import eu.telmetix.shop.presentation.home.HomeFragment;
import eu.telmetix.shop.presentation.home.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModelFactoryProvider implements oj1.a_2 {
    public final HomeFragment fragment;

    public HomeViewModelFactoryProvider(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final Object f() {
        ViewModelFactory<HomeViewModel> factory = this.fragment.homeViewModelFactory;
        // A null field means it was never set; the Intrinsics call throws
        // UninitializedPropertyAccessException with the property name, so f never returns null.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModelFactory");
            throw null;
        }
        return factory;
    }
}
