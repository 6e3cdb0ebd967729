/*
 * Supplies the fragment's productFactory as a SavedStateViewModelFactory. It reads the field at
 * call time rather than at construction, so the fragment may assign it after creating this
 * provider.
 */
package app.secondchance.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import app.viewmodel.SavedStateViewModelFactory;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;

public final class SavedStateFactoryProvider implements Function0 {
    public final SecondChanceFragment fragment;

    public SavedStateFactoryProvider(SecondChanceFragment secondChanceFragment) {
        this.fragment = secondChanceFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty[] kPropertyArr = SecondChanceFragment.delegatedProperties;
        SavedStateViewModelFactory savedStateViewModelFactory = this.fragment.productFactory;
        // A null field means it was never assigned. throwUninitializedPropertyAccessException then
        // throws, so the throw null after it is never reached.
        if (savedStateViewModelFactory != null) {
            return savedStateViewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("savedStateViewModelFactory");
        throw null;
    }
}
