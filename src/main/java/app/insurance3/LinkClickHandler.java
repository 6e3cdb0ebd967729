/*
 * Wraps each clicked link string in a ReadMoreClicked event, passes it to onLink, and returns
 * Unit.
 */
package app.insurance3;

import kotlin.jvm.functions.Function1;
import app.insurance.ui.InsuranceEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickHandler implements Function1 {
    public final Function1 onLink;

    public LinkClickHandler(Function1 onLink) {
        this.onLink = onLink;
    }

    @Override
    public final Object invoke(Object o) {
        String link = (String) o;
        // A null link fails here, before any event is built or sent.
        Intrinsics.checkNotNullParameter(link, "link");
        InsuranceEvent.ReadMoreClicked event = new InsuranceEvent.ReadMoreClicked(link);
        onLink.invoke(event);
        return Unit.INSTANCE;
    }
}
