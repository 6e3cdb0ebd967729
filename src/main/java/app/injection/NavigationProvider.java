/*
 * Serves one of two objects depending on the kind set at construction, taking input from the
 * delegate. Kind 0 wraps the delegate's MainActivity in a new SpannableTextFormatter. Any other
 * kind casts the delegate itself to a MappingProviderHolder and builds a
 * ProductRowPresenterHolder, so a mismatched delegate fails with ClassCastException.
 */
package app.injection;

import eu.telmetix.shop.presentation.MainActivity;
import app.attributes.SpannableTextFormatter;
import mapping.MappingProvider;
import mapping.MappingProviderHolder;
import product.ProductRowPresenterHolder;

public final class NavigationProvider implements dagger.internal.Factory {
    // 0 provides a text formatter for the activity, otherwise a row presenter
    public final int kind;
    public final javax.inject.Provider delegate;

    public NavigationProvider(dagger.internal.Factory generic, int kind) {
        this.kind = kind;
        this.delegate = generic;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new SpannableTextFormatter((MainActivity) this.delegate.get());
            default:
                MappingProviderHolder mappingProviderHolder = (MappingProviderHolder) this.delegate;
                MappingProvider mappingProvider = (MappingProvider) mappingProviderHolder.get();
                return new ProductRowPresenterHolder(mappingProvider);
        }
    }
}
