/*
 * Injects a CollectionBottomSheetDialogFragment with the view model factory held in its public
 * provider field. No constructor sets that field, so it must be filled before inject is called, as
 * CollectionSheetInjectorFactory does.
 */
package app.injection;

import provider.InstanceFactory;

import app.selection3.CollectionBottomSheetViewModel;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.collections.product.ui.CollectionBottomSheetDialogFragment;

public final class CollectionSheetInjector implements AndroidInjector {
    public InstanceFactory provider;

    @Override
    public void inject(Object obj) {
        CollectionBottomSheetDialogFragment collectionBottomSheetDialogFragment = (CollectionBottomSheetDialogFragment) obj;
        Object viewModelFactory = this.provider.instance;
        collectionBottomSheetDialogFragment.viewModelFactory = (CollectionBottomSheetViewModel.Factory) viewModelFactory;
    }
}
