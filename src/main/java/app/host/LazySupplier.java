/*
 * Zero-argument supplier switched on kind: kind 0 returns ComponentActivity.j for the held
 * activity, kind 1 returns the held FilterFragment's facets view-model factory, and other kinds
 * return a boolean read from an ActionSupplier of kind 3 built over the held ToggleState.
 */
package app.host;

import androidx.activity.ComponentActivity;

import app.callbacks4.ActionSupplier;
import app.common2.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import app.search.filter.SearchResultViewModel;
import app.ui3.ToggleState;

import eu.telmetix.shop.search.filter.FilterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LazySupplier implements Function0 {
    public final int kind;
    public final Object target;

    public LazySupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComponentActivity.j((ComponentActivity) this.target);
            case 1:
                ViewModelFactory<SearchResultViewModel> factory = ((FilterFragment) this.target).facetsViewModelFactory;
                if (factory != null) {
                    return factory;
                }
                // A null factory means the property was never assigned; this call throws
                // UninitializedPropertyAccessException naming it, so the throw null below is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("facetsViewModelFactory");
                throw null;
            default:
                ToggleState toggle = (ToggleState) this.target;
                // A null toggle gives false without building an ActionSupplier; otherwise the
                // supplier's result must be a Boolean or the cast fails.
                boolean enabled = toggle != null
                        ? ((Boolean) new ActionSupplier(3, toggle).invoke()).booleanValue()
                        : false;
                return enabled;
        }
    }
}
