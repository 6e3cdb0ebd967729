/*
 * Maps an energy-label click from a search result item to the screen-level EnergyLabelTapped
 * intent, carrying the same image URL.
 */
package app.secondchance2;

import eu.telmetix.shop.presentation.search.results.SearchResultItem.SearchResultItemIntent;
import eu.telmetix.shop.presentation.search.results.SearchResultsIntent;
import eu.telmetix.shop.presentation.search.results.SearchResultsOrganism;
import kotlin.jvm.functions.Function1;

public final class SearchResultMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Input of any other type fails this cast, so this mapper must only receive energy-label
        // clicks.
        SearchResultItemIntent.EnergyLabelClickedIntent it = (SearchResultItemIntent.EnergyLabelClickedIntent) obj;
        int companionValue = SearchResultsOrganism.COMPANION_VALUE;
        return new SearchResultsIntent.EnergyLabelTapped(it.imageUrl);
    }
}
