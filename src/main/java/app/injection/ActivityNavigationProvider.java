/*
 * Serves three kinds of objects from one Factory, choosing by the kind fixed at construction and
 * drawing input from the single delegate. The delegate is typed as a generic Factory, so each
 * branch casts what it uses. A kind that does not match its delegate therefore fails with
 * ClassCastException at get(), not at construction.
 */
package app.injection;

import eu.telmetix.shop.presentation.MainActivity;
import mapping.MappingProvider;
import mapping.MappingProviderHolder;
import product.ProductRowMapperHolder;
import app.widget2.ScreenWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityNavigationProvider implements dagger.internal.Factory {
    // 0 provides the activity, 1 a screen wrapper around the nav controller, otherwise a row mapper
    public final int kind;
    public final javax.inject.Provider delegate;

    public ActivityNavigationProvider(dagger.internal.Factory generic, int kind) {
        this.kind = kind;
        this.delegate = generic;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.delegate.get();
                o.a_2.b(mainActivity);
                return mainActivity;
            case 1:
                p6.a0_2 navController = (p6.a0_2) this.delegate.get();
                // A null controller from the delegate throws here, before any ScreenWrapper is
                // built.
                Intrinsics.checkNotNullParameter(navController, "navController");
                return new ScreenWrapper(navController);
            default:
                // This branch casts the delegate itself, not its result, so any kind other than 0
                // or 1 needs a MappingProviderHolder as delegate.
                MappingProviderHolder mappingProviderHolder = (MappingProviderHolder) this.delegate;
                MappingProvider mappingProvider = (MappingProvider) mappingProviderHolder.get();
                return new ProductRowMapperHolder(mappingProvider);
        }
    }
}
