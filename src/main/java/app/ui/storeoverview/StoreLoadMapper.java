/*
 * State reducer that turns a list of physical stores into store overview content. It refreshes the
 * view model's loading flag, reads a feature toggle, and sorts the stores with a comparator built
 * from the search location and the view model. Each store is then mapped to a StoreViewState with
 * its address, opening status and, when a location is known, a formatted distance. The result is a
 * copy of the incoming state with the new content and a search bar carrying the updated loading
 * flag.
 */
package app.ui.storeoverview;

import app.address.Address;
import app.functional.CollectionSizes;
import kotlin.collections.CollectionsKt;
import app.analytics.core.DistanceFormatter;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewModel;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState;
import app.featureflag.FeatureFlag;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.location4.Location2;
import openingstatusmapping.OpeningStatusMapper;
import app.stores.search.SearchBarViewState;
import store2.PhysicalStore;
import app.storesearch.StoreLocation;
import app.storesearch.StoreSearchInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StoreLoadMapper implements Function1 {
    public final StoreOverviewViewModel mapper;
    public final List items;
    public final Location2 searchState;

    public StoreLoadMapper(StoreOverviewViewModel storeOverviewViewModel, List list, Location2 location2) {
        this.mapper = storeOverviewViewModel;
        this.items = list;
        this.searchState = location2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String distance;
        StoreOverviewViewState currentState = (StoreOverviewViewState) obj;
        StoreOverviewViewModel storeOverviewViewModel = this.mapper;
        // isLoading is written on the shared view model before anything else, and that same value
        // goes into the search bar state at the end. It is true when the resource provider reports
        // itself unavailable.
        storeOverviewViewModel.isLoading = !storeOverviewViewModel.resourceProvider.isAvailable();
        boolean c = storeOverviewViewModel.featureToggles.isEnabled(FeatureFlag.STORE_OVER_VIEW_SEARCH_TEMP);
        List list = this.items;
        Location2 location2 = this.searchState;
        // sortedWith returns a new sorted list and leaves the captured list as it was. The
        // comparator receives the location, which may be null, and the view model.
        Iterable iterable = (Iterable) CollectionsKt.sortedWith((Iterable) list, new ProductScreenUseCase<>(location2, storeOverviewViewModel));
        // The output list is presized from the sorted stores, with 10 as the fallback argument.
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        for (PhysicalStore physicalStore2 : (Iterable<PhysicalStore>) iterable) {
            // Without a search location every store gets a null distance, and that null also flows
            // into its search info.
            if (location2 != null) {
                DistanceFormatter distanceFormatter = storeOverviewViewModel.distanceFormatter;
                // Distance is measured from the search location to the store's summary location,
                // then turned into text by the formatter.
                float distanceInMeters = storeOverviewViewModel.locationProvider.distanceBetween(location2, physicalStore2.summary.location);
                distanceFormatter.getClass();
                distance = DistanceFormatter.formatDistance(distanceInMeters);
            } else {
                distance = null;
            }
            PhysicalStore.Summary summary2 = physicalStore2.summary;
            String str = distance;
            String str2 = summary2.name;
            String str3 = summary2.id;
            Address address = summary2.address;
            String sb3 = android.support.v4.media.session.a_2.b(address.line1, "\n", address.line2);
            OpeningStatusMapper openingStatusMapper = storeOverviewViewModel.userPreferences;
            LinkedHashMap map = physicalStore2.details.openingHours;
            // Only the values of the opening-hours map are kept, in the LinkedHashMap's insertion
            // order. They are passed together with today's hours to the opening status mapper.
            ArrayList arrayList2 = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                arrayList2.add(entry.getValue());
            }
            // The same distance string goes into both the view state and the nested StoreLocation,
            // whose first field is left null.
            arrayList.add(new StoreOverviewViewState.StoreViewState(str3, str2, sb3, summary2.isXXL, openingStatusMapper.map(new OpeningStatusMapper.Input(arrayList2, summary2.todaysOpeningHours)), str, new StoreSearchInfo(str2, new StoreLocation((String) null, str)), summary2.sitemapNodePath));
        }
        // Content receives the mapped list, the feature toggle value, and false for its third
        // flag.
        StoreOverviewViewState.StoreOverviewContentState.Content content = new StoreOverviewViewState.StoreOverviewContentState.Content(arrayList, c, false);
        SearchBarViewState searchBarViewState = currentState.storesSearchBarViewState;
        boolean z2 = storeOverviewViewModel.isLoading;
        String searchText = searchBarViewState.searchText;
        // Throws if the current search text is null, before the new search bar is built.
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        // The search text and the not-found flag are carried over unchanged; only the loading flag
        // comes from the refresh above.
        return StoreOverviewViewState.copy$default(currentState, content, new SearchBarViewState(searchText, z2, searchBarViewState.isSearchNotFound), 2);
    }
}
