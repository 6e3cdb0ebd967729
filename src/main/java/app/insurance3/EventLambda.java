/*
 * Single-argument callback whose handling of its argument depends on kind. Kind 0 wraps a String
 * in an explanation-click event for default content. Any other kind passes the argument to two
 * callbacks in turn. payload must be DefaultContent for kind 0 and a Function1 otherwise.
 */
package app.insurance3;

import kotlin.jvm.functions.Function1;
import app.insurance.ui.InsuranceEvent;
import app.insurance.ui.InsuranceState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EventLambda implements Function1 {
    public final int kind;
    public final Function1 onEvent;
    public final Object payload;

    public EventLambda(int kind, Object payload, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0:
                {
                    InsuranceState.Content.DefaultContent content = (InsuranceState.Content.DefaultContent) this.payload;
                    String s = (String) o;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // The event combines the clicked string with productId and productType, both
                    // read from the captured content.
                    InsuranceEvent.ExplanationClicked event = new InsuranceEvent.ExplanationClicked(content.productId, s, content.productType);
                    onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 other = (Function1) this.payload;
                    // onEvent runs first; if it throws, the payload callback is never reached.
                    onEvent.invoke(o);
                    other.invoke(o);
                    return Unit.INSTANCE;
                }
        }
    }
}
