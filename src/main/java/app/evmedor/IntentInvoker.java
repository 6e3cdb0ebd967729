/*
 * A no-argument action that passes a value to the stored callback. Kind 0 reads the intent from a
 * ConsentButtonState source; any other kind passes the source itself as an InsightItem.
 */
package app.evmedor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import insights.InsightItem;

public final class IntentInvoker implements Function0 {
    // Picks which of the merged lambda bodies runs.
    public final int kind;
    public final Function1 callback;
    public final Object source;

    public IntentInvoker(int i, Object obj, Function1 function1) {
        this.kind = i;
        this.callback = function1;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The intent is read each time the action runs, not when the invoker is built, so
                // it comes from the button state as it is at that moment.
                Object intent = ((ConsentButtonState) this.source).getIntent();
                this.callback.invoke(intent);
                return Unit.INSTANCE;
            default:
                // This cast fails at invocation, not at construction, if the source is not an
                // InsightItem.
                InsightItem insightItem = (InsightItem) this.source;
                this.callback.invoke(insightItem);
                return Unit.INSTANCE;
        }
    }
}
