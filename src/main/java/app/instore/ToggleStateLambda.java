package app.instore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.quincy2.DirectPurchaseInstructionsEnabled;
import app.ticket.TicketViewState;

/**
 * Reducer that shows a ticket built from four text lines and a visibility flag, and sets the two
 * direct-purchase flags to opposite values.
 */
public final class ToggleStateLambda implements Function1 {
    public final String firstLine;
    public final String secondLine;
    public final String thirdLine;
    public final String fourthLine;
    public final boolean visibility;
    public final InStoreViewModel dependencies;

    public ToggleStateLambda(String firstLine, String secondLine, String thirdLine, String fourthLine, boolean visibility, InStoreViewModel dependencies) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.fourthLine = fourthLine;
        this.visibility = visibility;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke(Object I) {
        InStoreState oldState = (InStoreState) I;
        Intrinsics.checkNotNullParameter(oldState, "oldState");

        TicketViewState ticketViewState = new TicketViewState(firstLine, secondLine, thirdLine, fourthLine, visibility);
        DirectPurchaseInstructionsEnabled predicate = dependencies.isCustomerInDirectPurchaseUseCase;

        // isEnabled is called twice. If it can change between the two calls, both flags could end
        // up with the same value. Mask 307 keeps every field except those two flags, the ticket and
        // the check-in item, which is cleared.
        return InStoreState.copy(oldState, null, predicate.isEnabled(), !predicate.isEnabled(), null,
                null, null, ticketViewState, null, 307);
    }
}
