package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.OpeningHoursViewModel;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.StoreInformationOpeningHoursBottomSheet;

/**
 * provider must be set by OpeningHoursSheetInjectorFactory before inject, or inject fails.
 */
public final class OpeningHoursSheetInjector implements AndroidInjector {
    public qs.c_2 provider;

    @Override
    public void inject(Object obj) {
        StoreInformationOpeningHoursBottomSheet storeInformationOpeningHoursBottomSheet = (StoreInformationOpeningHoursBottomSheet) obj;
        Object viewModelFactory = this.provider.a;
        storeInformationOpeningHoursBottomSheet.viewModelFactory = (OpeningHoursViewModel.Factory) viewModelFactory;
    }
}
