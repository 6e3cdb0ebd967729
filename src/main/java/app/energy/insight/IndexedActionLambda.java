/*
 * Binds a fixed index to a one-argument callback so it can be passed where a no-argument action is
 * expected; for example, index 3 makes invoke call onAction with 3.
 */
package app.energy.insight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IndexedActionLambda implements Function0 {
    public final Function1 onAction;
    public final int index;

    public IndexedActionLambda(int i, Function1 function1) {
        this.onAction = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The int is boxed because the Function1 takes an Object argument.
        Integer boxedIndex = this.index;
        this.onAction.invoke(boxedIndex);
        return Unit.INSTANCE;
    }
}
