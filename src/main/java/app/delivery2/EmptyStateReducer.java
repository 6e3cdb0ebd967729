/*
 * Reducer that discards any non-null MyContractsState and returns the shared Empty instance;
 * reduce is a typed wrapper over invoke, and both throw on a null state.
 */
package app.delivery2;

import kotlin.jvm.functions.Function1;

import contracts.energy.MyContractsState;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateReducer implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        MyContractsState currentState = (MyContractsState) obj;
        Intrinsics.checkNotNullParameter(currentState, "it");
        return MyContractsState.Empty.INSTANCE;
    }

    public final MyContractsState reduce(MyContractsState currentState) {
        return (MyContractsState) invoke(currentState);
    }
}
