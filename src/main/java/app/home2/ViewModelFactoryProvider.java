/*
 * Three unrelated behaviours, chosen by kind. Kind 0 returns the HomeFragment's
 * savedStateViewModelFactory. Kind 1 reads a packed long from the state in span.c and returns
 * span.a.b of it, or null. Any other kind sends InStoreEvent.Dismissed to a stored oj1.l_2 and
 * returns Unit.INSTANCE.
 */
package app.home2;

import app.instore.InStoreEvent;
import app.viewmodel.SavedStateViewModelFactory;
import eu.telmetix.shop.presentation.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider implements oj1.a_2 {
    public final int kind;
    public final Object source;

    public ViewModelFactoryProvider(int n, Object object) {
        this.kind = n;
        this.source = object;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            default: {
                ((oj1.l_2)this.source).j(InStoreEvent.Dismissed.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                u3.d_2 span = (u3.d_2)this.source;
                n1.y3_2 state = span.c;
                // 9205357640488583168L is a packed pair of NaN floats, i.e. an unspecified value
                if (((f2.f_2)state.getValue()).a == 9205357640488583168L || f2.f_2.e(((f2.f_2)state.getValue()).a)) return null;
                return span.a.b(((f2.f_2)state.getValue()).a);
            }
            case 0: 
        }
        HomeFragment fragment = (HomeFragment)this.source;
        SavedStateViewModelFactory factory = fragment.savedStateViewModelFactory;
        // An unset field throws UninitializedPropertyAccessException named
        // savedStateViewModelFactory instead of returning null.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedStateViewModelFactory");
            throw null;
        }
        return factory;
    }
}
