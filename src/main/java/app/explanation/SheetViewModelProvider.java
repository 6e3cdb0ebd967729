/*
 * Provides one of two objects, depending on which constructor set kind. Kind 0 builds an
 * ExplanationViewModel from a fresh navigator, a new TvSizesMapper and a Tracker. Kind 1 builds an
 * AccessorySearchState from an accessory-search fragment's arguments and the current clock time.
 * The fields are loosely typed and cast back in get, so they must match the kind the constructor
 * chose.
 */
package app.explanation;

import androidx.fragment.app.Fragment;

import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationViewModel;
import eu.telmetix.shop.augmentedreality.session.tvsizes.TvSizesMapper;
import eu.telmetix.shop.common.presentation.SearchQueryViewState;
import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsFragment;

import accessorysearch.AccessorySearchState;
import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import clock.Clock;
import clock.ClockProvider;
import crosssell.CrossSellArgs;
import app.renvelor.CrossSellPlaceholder;
import javax.inject.Provider;
import provider.InstanceFactory;
import provider.InstanceProvider;

public final class SheetViewModelProvider implements InstanceProvider {

    public final int kind;
    public final InstanceProvider provider;
    /**
     * Holds a Tracker provider for kind 0 and a ClockProvider for kind 1.
     */
    public final Provider dependency;

    // kind 0
    public SheetViewModelProvider(ExplanationSheetProvider explanationSheetNavigatorProvider, PairProvider pairProvider) {
        kind = 0;
        provider = explanationSheetNavigatorProvider;
        dependency = pairProvider;
    }

    // kind 1
    public SheetViewModelProvider(CrossSellPlaceholder disposition, InstanceFactory placeholder, ClockProvider clockProvider) {
        kind = 1;
        provider = placeholder;
        dependency = clockProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Each call yields a new navigator, so every view model gets its own.
                ExplanationSheetNavigator navigator = (ExplanationSheetNavigator) ((ExplanationSheetProvider) provider).get();
                TvSizesMapper mapper = new TvSizesMapper();
                Object c = dependency.get();
                ExplanationViewModel vm = new ExplanationViewModel(navigator, mapper, (Tracker) c);

                return vm;
            }

            default: {
                Fragment fragment = (AccessorySearchResultsFragment) ((InstanceFactory) provider).instance;
                Clock clock = (Clock) ((ClockProvider) dependency).get();
                // requireArguments throws if the fragment has no arguments bundle; the path from
                // the cross-sell args becomes the search query.
                CrossSellArgs args = CrossSellArgs.Companion.fromBundle(fragment.requireArguments());
                SearchQueryViewState.PathSearchQueryViewState state = new SearchQueryViewState.PathSearchQueryViewState(args.path);
                // The state is stamped with the clock's time at the moment get is called, not when
                // this provider was created.
                long timestamp = clock.now();

                return new AccessorySearchState(timestamp, state);
            }
        }
    }
}
