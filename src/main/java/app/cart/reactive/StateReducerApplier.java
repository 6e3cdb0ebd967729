/*
 * Both arguments must be non-null, and the reducer must be a Function1 that returns a
 * ProductActionButtonViewState, or the cast throws ClassCastException; applying
 * LoadingStateReducer(0) to a shown button yields its LOADING copy.
 */
package app.cart.reactive;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonViewState;

import kotlin.jvm.internal.Intrinsics;

// Applies a reducer to the previous view state.
public final class StateReducerApplier implements Function2 {
    public StateReducerApplier() {
    }

    @Override
    public final Object invoke(Object previousState, Object reducer) {
        Intrinsics.checkNotNullParameter(previousState, "previousState");
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        return (ProductActionButtonViewState) ((Function1) reducer).invoke(previousState);
    }
}
