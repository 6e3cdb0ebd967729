/*
 * Adapts a two-argument StateReducerBinding to a BiFunction so it can fold values into an AR
 * session view state. The second argument must be non-null, while the state is cast but not
 * null-checked.
 */
package app.adapters2;

import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import reactive.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class SessionReducer implements BiFunction {
    public final StateReducerBinding reducer;

    public SessionReducer(StateReducerBinding stateReducerBinding) {
        this.reducer = stateReducerBinding;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ARSessionViewState state = (ARSessionViewState) obj;
        Intrinsics.checkNotNullParameter(obj2, "p1");
        return (ARSessionViewState) this.reducer.invoke(state, obj2);
    }
}
