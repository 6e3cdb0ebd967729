/*
 * Sets a product specifications fragment's view model factory from the wrapped instance in
 * specificationsPresenterProvider, cast to the fragment's factory type.
 */
package app.injection;

import provider.InstanceFactory;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsFragment;
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsViewModel;

public final class ProductSpecificationsInjector implements AndroidInjector {

    /**
     * Must be assigned before inject; left null, reading its instance field throws
     * NullPointerException.
     */
    public InstanceFactory specificationsPresenterProvider;

    @Override
    public final void inject(Object fragment) {
        ((ProductSpecificationsFragment) fragment).viewModelFactory = (ProductSpecificationsViewModel.ProductSpecificationsViewModelFactory) specificationsPresenterProvider.instance;
    }
}
