/*
 * Supplies zero-argument callbacks chosen by kind, casting target to the type each branch uses.
 * Kind 0 wraps a SecondChanceFragment's NavController in a new holder. Kind 1 clears an
 * InteractionNode's pending state and invalidates its measurement, layout and drawing. Every other
 * kind returns a ProductFragment's injected saved-state factory, or throws if it is not yet set.
 */
package app.secondchance.ui;

import app.navigation3.NavControllerHolder;
import kotlin.jvm.functions.Function0;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import kotlin.jvm.internal.Intrinsics;
import modifiers.InteractionNode;
import nav.NavControllerLookup;
import androidx.navigation.NavController;
import nodes.DrawInvalidation;
import nodes.NodeLookup;
import kotlin.reflect.KProperty;
import viewmodels.SavedStateViewModelFactory;

public final class ViewModelFactoryProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelFactoryProvider(int kind, Object target) {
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
                NavController navController = NavControllerLookup.findNavController((SecondChanceFragment) target);
                return new NavControllerHolder(navController);
            }
            case 1: {
                InteractionNode node = (InteractionNode) target;
                // Cleared before the invalidations, so the measure, layout and draw passes they
                // schedule see no pending state.
                node.pendingState = null;
                // Measurement, layout and drawing are each invalidated, so the node is
                // re-measured, re-placed and redrawn rather than only repainted.
                NodeLookup.requireLayoutNode(node).invalidateMeasurement();
                NodeLookup.requireLayoutNode(node).invalidateLayout();
                DrawInvalidation.invalidate(node);
                // Returns Boolean.TRUE rather than Unit, so callers of this kind receive a boolean
                // result.
                return Boolean.TRUE;
            }
            default: {
                ProductFragment product = (ProductFragment) target;
                KProperty<Object>[] properties = ProductFragment.delegatedProperties;
                SavedStateViewModelFactory factory = product.savedStateViewModelFactory;
                // A null factory means injection has not run; the next call throws with the field
                // name, so throw null is never reached.
                if (factory != null) {
                    return factory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("savedStateViewModelFactory");
                throw null;
            }
        }
    }
}
