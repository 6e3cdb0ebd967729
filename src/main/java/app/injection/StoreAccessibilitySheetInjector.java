/*
 * Assigns the view model factory held in its provider field to a
 * StoreInformationAccessibilityBottomSheet. The field starts null and must be set from outside
 * before inject, or inject throws NullPointerException; a factory of another type fails the cast.
 */
package app.injection;

import provider.InstanceFactory;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.accessibility.StoreInformationAccessibilityBottomSheet;

public final class StoreAccessibilitySheetInjector implements AndroidInjector {
    public InstanceFactory provider;

    @Override
    public void inject(Object obj) {
        StoreInformationAccessibilityBottomSheet storeInformationAccessibilityBottomSheet = (StoreInformationAccessibilityBottomSheet) obj;
        Object viewModelFactory = this.provider.instance;
        storeInformationAccessibilityBottomSheet.viewModelFactory = (eu.telmetix.shop.selretec.presentation.bottomsheet.stores.accessibility.AccessibilityViewModel.Factory) viewModelFactory;
    }
}
