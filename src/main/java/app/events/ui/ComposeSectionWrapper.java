/*
 * Stores a title, an address view state and an opening status, and each call to v forwards them to
 * StoreInfoComposablesKt.addressSection.
 */
package app.events.ui;


import app.openinghours3.OpeningStatus;

import app.openinghours.AddressViewState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSectionWrapper implements oj1.p_2 {
    public final String title;
    public final AddressViewState address;
    public final OpeningStatus openingStatus;

    public ComposeSectionWrapper(String str, AddressViewState addressViewState, OpeningStatus openingStatus, int i) {
        this.title = str;
        this.address = addressViewState;
        this.openingStatus = openingStatus;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        // Only the first argument of v is used, cast to n1.j_2; the flags are always
        // updateChangedFlags(1).
        StoreInfoComposablesKt.addressSection(this.title, this.address, this.openingStatus, (n1.j_2) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
