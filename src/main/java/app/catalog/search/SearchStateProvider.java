/*
 * Builds the initial BaseSearchViewState for the catalog search screen. Each get reads the
 * fragment instance held by the instance factory and parses its arguments bundle into
 * CatalogSearchFragmentArgs. It then wraps the path search query in a PathSearchQueryViewState and
 * pairs it with the clock's current millis.
 */
package app.catalog.search;

import androidx.fragment.app.Fragment;

import clock.Clock;
import clock.ClockProvider;

import eu.telmetix.shop.common.presentation.SearchQueryViewState;
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchFragment;

import dagger.internal.Factory;
import provider.InstanceFactory;

import search.base.BaseSearchViewState;

public final class SearchStateProvider implements Factory {
    public final InstanceFactory fragmentProvider;
    public final ClockProvider clockProvider;

    public SearchStateProvider(CatalogSearchDirections directions, InstanceFactory fragmentProvider, ClockProvider clockProvider) {
        this.fragmentProvider = fragmentProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // requireArguments throws when the fragment has no arguments, so get must only run once
        // the fragment was created with its bundle.
        Fragment catalogSearchFragment = (CatalogSearchFragment) this.fragmentProvider.instance;
        Clock clock = (Clock) clockProvider.get();
        CatalogSearchFragmentArgs args = CatalogSearchFragmentArgs.Companion.fromBundle(catalogSearchFragment.requireArguments());
        SearchQueryViewState.PathSearchQueryViewState searchQueryViewState = new SearchQueryViewState.PathSearchQueryViewState(args.pathSearchQuery);
        // The current clock reading, not a duration, is what is passed as the first value of the
        // new state.
        long progressBarTimeoutMs = clock.millis();
        return new BaseSearchViewState(progressBarTimeoutMs, searchQueryViewState);
    }
}
