/*
 * Supplies zero-argument callbacks chosen by kind, casting target to the type each branch needs.
 * Kinds 0, 4 and the default return a view-model factory already injected into a fragment, and
 * they fail fast when injection has not happened. Kind 1 closes a bottom sheet. Kind 2 sends a
 * Closed consent event to a one-argument function. Kind 3 calls the function currently held in an
 * ObservableState. Because every field is read at invocation time, the result follows the target's
 * state at that moment, not at construction.
 */
package app.secondchance.ui;

import app.common2.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.valvofen.ReviewsSortOptionsBottomSheet;
import app.valvofen.ReviewsSortOptionsViewModel;
import consentevents.ConsentsEvent;
import eu.telmetix.shop.evmedor.ui.screen.EvmeDorBottomSheetFragment;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import runtime.ObservableState;
import viewmodels.SavedStateViewModelFactory;

public final class FactoryProvider implements Function0 {
    public final int kind;
    public final Object target;

    public FactoryProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
                SavedStateViewModelFactory factory = ((SecondChanceFragment) target).savedStateViewModelFactory;
                // A null factory means the fragment has not been injected yet; the call below
                // throws, so throw null is never reached.
                if (factory != null) {
                    return factory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("savedStateViewModelFactory");
                throw null;
            }
            case 1: {
                ((EvmeDorBottomSheetFragment) target).closeSheet();
                return Unit.INSTANCE;
            }
            case 2: {
                ((Function1) target).invoke(ConsentsEvent.Closed.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                // A two-step read: the state's current value must be a Function0, which is invoked
                // now, so swapping the held function changes what later calls return.
                Object value = ((Function0) ((ObservableState) target).getValue()).invoke();
                return value;
            }
            case 4: {
                ProductFragment productFragment = (ProductFragment) target;
                KProperty<Object>[] properties = ProductFragment.delegatedProperties;
                SavedStateViewModelFactory factory = productFragment.savedStateViewModelFactory;
                if (factory != null) {
                    return factory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("savedStateViewModelFactory");
                throw null;
            }
            // Covers every kind above 4; the exception names viewModelFactory although the value
            // is read from the stateHolder field.
            default: {
                ViewModelFactory<ReviewsSortOptionsViewModel> viewModelFactory = ((ReviewsSortOptionsBottomSheet) target).stateHolder;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
        }
    }
}
