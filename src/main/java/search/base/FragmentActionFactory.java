/*
 * Bundles four no-argument actions picked by an int code, each bound to one target. Code 0 asks
 * the search view model to show filters, code 1 builds a leaderboard banner navigator for the home
 * screen, code 2 dismisses the feedback rating sheet, and any other code sends a close event to an
 * in-store event handler.
 */
package search.base;

import app.di2.ProductLinkBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.instore.InStoreEvent;

import banner.fallback.LeaderboardBannerNavigator;

import eu.telmetix.shop.feedback.ui.screen.bottomsheet.rating.FeedbackRatingBottomSheetFragment;
import eu.telmetix.shop.presentation.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

public final class FragmentActionFactory
implements Function0 {
    public final Object target;
    public final int kind;

    /**
     * Each kind must be paired with a matching target; ScreenRenderer uses kind 0 with the search
     * fragment for its filter button.
     */
    public FragmentActionFactory(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BaseSearchFragment baseSearchFragment = (BaseSearchFragment)this.target;
                KProperty[] kPropertyArray = BaseSearchFragment.delegatedProperties;
                SearchViewModel searchViewModel = baseSearchFragment.getViewModel();
                searchViewModel.handleAction(SearchEvent.ViewFilters.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment)this.target;
                // The nav controller is looked up before the URL provider is checked, and a
                // missing provider ends in a throw rather than yielding a navigator without a link
                // builder.
                NavController navController = nav.NavControllerLookup.findNavController(homeFragment);
                ProductLinkBuilder productLinkBuilder = homeFragment.webShopUrlProvider;
                if (productLinkBuilder == null) {
                    Intrinsics.n("webShopUrlProvider");
                    throw null;
                }
                return new LeaderboardBannerNavigator(navController, productLinkBuilder);
            }
            case 2: {
                FeedbackRatingBottomSheetFragment feedbackRatingBottomSheetFragment = (FeedbackRatingBottomSheetFragment)this.target;
                feedbackRatingBottomSheetFragment.dismissSheet();
                return Unit.INSTANCE;
            }
        }
        ((Function1)this.target).invoke(InStoreEvent.Close.INSTANCE);
        return Unit.INSTANCE;
    }
}
