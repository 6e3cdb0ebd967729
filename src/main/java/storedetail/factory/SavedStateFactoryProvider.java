/*
 * Returns the store detail overlay fragment's SavedStateViewModelFactory when asked, so the field
 * is read at call time. If the field has not been set yet, it throws an uninitialized-property
 * exception naming savedStateViewModelFactory instead of returning null.
 */
package storedetail.factory;

import app.viewmodel.SavedStateViewModelFactory;

import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateFactoryProvider implements Function0 {
    public final StoreDetailOverlayFragment this$0;

    public SavedStateFactoryProvider(StoreDetailOverlayFragment storeDetailOverlayFragment) {
        this.this$0 = storeDetailOverlayFragment;
    }

    @Override
    public final Object invoke() {
        SavedStateViewModelFactory viewModelFactory = this.this$0.savedStateViewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("savedStateViewModelFactory");
        throw null;
    }
}
