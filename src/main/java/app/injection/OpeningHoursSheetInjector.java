/*
 * Assigns the view model factory held in its provider field to a
 * StoreInformationOpeningHoursBottomSheet. The field starts null and is set from outside, so
 * calling inject first throws NullPointerException; a held factory of another type fails the cast
 * with ClassCastException.
 */
package app.injection;

import provider.InstanceFactory;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.OpeningHoursViewModel;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.StoreInformationOpeningHoursBottomSheet;

public final class OpeningHoursSheetInjector implements AndroidInjector {
    public InstanceFactory provider;

    @Override
    public void inject(Object obj) {
        StoreInformationOpeningHoursBottomSheet storeInformationOpeningHoursBottomSheet = (StoreInformationOpeningHoursBottomSheet) obj;
        Object viewModelFactory = this.provider.instance;
        storeInformationOpeningHoursBottomSheet.viewModelFactory = (OpeningHoursViewModel.Factory) viewModelFactory;
    }
}
