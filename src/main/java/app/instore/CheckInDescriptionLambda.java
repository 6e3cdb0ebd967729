/*
 * Replaces the check-in item of an InStoreState with one that keeps the customer name and
 * description but takes this instance's enabled flag; a null item stays null.
 */
package app.instore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import quincy.checkin.QuincyInStoreItemViewState;

public final class CheckInDescriptionLambda implements Function1 {
    public final boolean enabled;

    public CheckInDescriptionLambda(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object I) {
        InStoreState oldState = (InStoreState) I;
        Intrinsics.checkNotNullParameter(oldState, "it");

        QuincyInStoreItemViewState quincyItem = oldState.quincyItem;
        QuincyInStoreItemViewState updatedItem;
        if (quincyItem != null) {
            String customerName = quincyItem.customerName;
            String checkInDescription = quincyItem.checkInDescription;
            // Throws if the existing item has a null description, so a null one is never carried
            // into the rebuilt item.
            Intrinsics.checkNotNullParameter(checkInDescription, "checkInDescription");
            updatedItem = new QuincyInStoreItemViewState(customerName, checkInDescription, this.enabled);
        } else {
            updatedItem = null;
        }
        // Mask 447 leaves only the check-in item position clear, so every other field of oldState
        // is kept.
        return InStoreState.copy(oldState, null, false, false, null, null, updatedItem, null, null, 447);
    }
}
