/*
 * Supplies one of three values chosen by a type code. Type 0 copies the colour currently held by a
 * State into a new ColorValue. Type 1 pairs a holder's key with its current value. Any other type
 * sends a ConfirmSurface intent carrying the fragment's AR input to its view model. That last
 * branch requires the fragment's current view state to have been set.
 */
package app.textselection;

import eu.telmetix.shop.augmentedreality.ARInput;
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecFragment;
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecIntent;
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecViewModel;
import app.functions.Key;
import app.functions.ValueHolder;
import androidx.compose.runtime.State;
import app.graphics.ColorValue;
import weltetec.compose.WelteTecState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SwitchSupplier implements Function0 {
    public final int type;
    public final Object t;

    public SwitchSupplier(int i, Object obj) {
        this.type = i;
        this.t = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ColorValue(((ColorValue) ((State) this.t).getValue()).value);
            case 1: {
                ValueHolder holder = (ValueHolder) this.t;
                Key key = holder.getKey();
                Object value = holder.valueState.getValue();
                return new Pair<>(key, value);
            }
            default: {
                WelteTecFragment fragment = (WelteTecFragment) this.t;
                KProperty<Object>[] properties = WelteTecFragment.delegatedProperties;
                WelteTecViewModel viewModel = fragment.getViewModel();
                WelteTecState currentViewState = fragment.currentViewState;
                // Before the fragment has a view state, this throws
                // UninitializedPropertyAccessException instead of sending an intent.
                if (currentViewState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                    throw null;
                }
                ARInput arInput = currentViewState.arInput;
                viewModel.onIntent(new WelteTecIntent.ConfirmSurface(arInput));
                return Unit.INSTANCE;
            }
        }
    }
}
