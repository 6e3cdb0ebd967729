/*
 * Builds the check-in item of an InStoreState from the view model's customer name and a
 * description chosen by the manual-store flag and the city. It also sets the first flag to false
 * and the second to true.
 */
package app.instore;

import app.common2.StringResolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import quincy.checkin.QuincyInStoreItemViewState;

public final class CheckInTextLambda implements Function1 {
    public final InStoreViewModel dependencies;
    public final String city;
    public final boolean manualStore;

    public CheckInTextLambda(InStoreViewModel dependencies, String city, boolean manualStore) {
        this.dependencies = dependencies;
        this.city = city;
        this.manualStore = manualStore;
    }

    @Override
    public final Object invoke(Object I) {
        InStoreState oldState = (InStoreState) I;
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        InStoreViewModel viewModel = this.dependencies;
        String customerName = viewModel.getCustomerNameUseCase.invoke();
        StringResolver resources;
        String checkInDescription;

        resources = viewModel.resourceProvider;

        // The manual-store notice wins: with manualStore true the city is ignored even when
        // present. Otherwise a non-null city fills the formatted description, and a null city
        // falls back to the plain one.
        if (manualStore) {
           checkInDescription = resources.getString(eu.telmetix.shop.R.string.quincy_manual_store_selection_notice_text);
        } else {
            String city = this.city;
            checkInDescription = city != null
                    ? resources.getFormattedString(eu.telmetix.shop.R.string.quincy_check_in_description_city, city)
                    : resources.getString(eu.telmetix.shop.R.string.quincy_check_in_description);
        }

        // The new item starts disabled (false). Mask 307, the same one ToggleStateLambda uses,
        // lets both flag positions, the item and the ticket position take the passed values, so
        // the ticket is set to null here.
        return InStoreState.copy(oldState, null, false, true, null, null,
                new QuincyInStoreItemViewState(customerName, checkInDescription, false), null, null, 307);
    }
}
