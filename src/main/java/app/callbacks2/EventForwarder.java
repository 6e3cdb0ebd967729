/*
 * Function1 that wraps a callback argument in a screen event and hands it to next, with kind
 * selecting the event. Kind 0 turns a clicked URL into a cart link event, 1 turns a string into an
 * insurance read-more event, and any other value turns a Boolean into a feedback selection.
 */
package app.callbacks2;

import app.cart2.CartEvent;
import kotlin.jvm.internal.Intrinsics;
import app.feedback.FeedbackIntent;
import kotlin.jvm.functions.Function1;
import app.insurance4.InsuranceLinkEvent;
import kotlin.Unit;

public final class EventForwarder implements Function1 {
    public final int kind;
    public final Function1 next;

    public EventForwarder(int i, Function1 function1) {
        this.kind = i;
        this.next = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String url = (String) obj;
                this.next.invoke(new CartEvent.OnLinkClicked(url));
                return Unit.INSTANCE;
            case 1:
                String it = (String) obj;
                // Checks the string for null, naming the parameter it, before the event is built.
                Intrinsics.checkNotNull(it, "it");
                this.next.invoke(new InsuranceLinkEvent.OnReadMoreLinkClicked(it));
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException if obj is null.
                boolean hasState = ((Boolean) obj).booleanValue();
                this.next.invoke(new FeedbackIntent.Selected(hasState));
                return Unit.INSTANCE;
        }
    }
}
