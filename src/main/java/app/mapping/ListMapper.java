/*
 * Function object whose behaviour depends on kind. Kind 0 turns a successful store-list resource
 * into store-list content for manual store selection. Any other kind hands off to
 * StoreListLoader.loadStores as a suspend call using the incoming continuation. In kind 0, source
 * is the view model and extra the Success resource, and the result pairs the customer's name with
 * one presentation per store.
 */
package app.mapping;

import app.frequency.limits.StoreListLoader;
import app.functional.CollectionSizes;
import app.localization.DateFormatter;
import app.storeselection.QuaroMexStorePresentation;
import app.storeselection.StoreListState;
import eu.telmetix.shop.common.Resource;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import store.ManualCheckInStore;
import app.storeselection.PermanentlyClosed;
import store.TemporarilyClosed;

public final class ListMapper implements Function1 {
    /**
     * Holds the ManualStoreSelectionViewModel for kind 0 and the StoreListLoader for any other
     * kind.
     */
    public final Object source;
    /**
     * Holds the Success resource for kind 0 and an ArrayList for any other kind.
     */
    public final Object extra;
    public final int kind;

    public ListMapper(Object source, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {

            case 0:

                ManualStoreSelectionViewModel viewModel = (ManualStoreSelectionViewModel) source;

                Resource.Success success = (Resource.Success) extra;
                // The current state is only checked for null; the new content is built entirely
                // from the view model and the resource.
                Intrinsics.checkNotNullParameter((StoreListState) obj, "it");
                String customerName = viewModel.customerName.getCustomerName();

                Iterable stores = (Iterable) success.data;
                // Presizes the output list from the stores, passing 10 as the fallback size.
                int size = CollectionSizes.sizeOrDefault(stores, 10);
                ArrayList<QuaroMexStorePresentation> output = new ArrayList<>(size);
                Iterator stores2 = stores.iterator();
                while (stores2.hasNext()) {
                    Object element = stores2.next();
                    DateFormatter dateFormatter = viewModel.quaroMexStoreMapper.dateTimeFormatter;
                    // Every element must be a ManualCheckInStore; any other type throws
                    // ClassCastException.
                    ManualCheckInStore input = (ManualCheckInStore) element;

                    Intrinsics.checkNotNullParameter(input, "input");

                    String storeId = input.storeId;
                    String storeName = input.storeName;
                    ManualCheckInStore.StoreState storeState = input.storeState;
                    QuaroMexStorePresentation.StoreState transformedState;
                    // Open and permanently closed states map to shared singleton presentation
                    // states. A temporarily closed state is turned into formatted next-opening
                    // date and time strings.
                    if (storeState instanceof ManualCheckInStore.StoreState.Open) {
                        transformedState = QuaroMexStorePresentation.StoreState.Open.INSTANCE;
                    } else if (storeState instanceof TemporarilyClosed) {
                        TemporarilyClosed temporarilyClosed = (TemporarilyClosed) storeState;
                        String formattedDate = dateFormatter.formatDate(temporarilyClosed.nextOpeningDay);
                        String formattedTime = dateFormatter.formatTime(temporarilyClosed.nextOpeningTime);
                        transformedState = new QuaroMexStorePresentation.StoreState.ClosedState.TemporarilyClosed(formattedDate, formattedTime);
                    } else if (storeState instanceof PermanentlyClosed) {
                        transformedState = QuaroMexStorePresentation.StoreState.ClosedState.PermanentlyClosed.INSTANCE;
                    } else {
                        // A null store state maps to a null presentation state. Any other unlisted
                        // subtype throws NoWhenBranchMatchedException, so a new store state type
                        // needs its own branch here.
                        if (storeState != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        transformedState = null;
                    }
                    // Every presentation is created with false as its last argument, and input
                    // order is kept.
                    output.add(new QuaroMexStorePresentation(storeId, storeName, transformedState, false));
                }
                // An empty store list still yields content, holding the customer name and an empty
                // list.
                return new StoreListState.Content(customerName, output);

            default:
                // Passes the continuation through, so this branch runs as a suspend call. Whatever
                // loadStores returns is handed back unchanged.
                return StoreListLoader.loadStores((StoreListLoader) source, (ArrayList) extra, (Continuation) obj);
        }


    }
}
