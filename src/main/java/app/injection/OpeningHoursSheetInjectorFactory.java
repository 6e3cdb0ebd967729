/*
 * Returns, for each opening hours bottom sheet, a new OpeningHoursSheetInjector holding a fresh
 * OpeningHoursFactory that needs no dependencies, so this factory keeps no state.
 */
package app.injection;

import provider.InstanceFactory;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.OpeningHoursFactory;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.StoreInformationOpeningHoursBottomSheet;

public final class OpeningHoursSheetInjectorFactory implements AndroidInjector.Factory {
    @Override
    public AndroidInjector create(Object obj) {
        ((StoreInformationOpeningHoursBottomSheet) obj).getClass();
        // The cast and getClass() above throw on null or another type before anything is built.
        OpeningHoursSheetInjector openingHoursSheetInjector = new OpeningHoursSheetInjector();
        openingHoursSheetInjector.provider = InstanceFactory.of(new OpeningHoursFactory());
        return openingHoursSheetInjector;
    }
}
