/*
 * Bundles four no-argument actions picked by an int code, each on one target. Code 0 reports a
 * comparison link click to the search view model, code 1 sends a store close event, code 2 sends
 * back to the wish list view model, and any other code builds an in-store navigator.
 */
package search.base;

import app.featureflag.FeatureFlagProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.instore2.InStoreNavigator;
import app.storeselection.StoreEvent;

import eu.telmetix.shop.instore.presentation.ui.InStoreFragment;
import eu.telmetix.shop.presentation.wishlist.WishListEvent;
import eu.telmetix.shop.presentation.wishlist.WishListFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

public final class ScreenActionFactory
implements Function0 {
    public final Object target;
    public final int kind;

    /**
     * Kind and target type must agree, or invoke fails with a ClassCastException.
     */
    public ScreenActionFactory(int n, Object object) {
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
                searchViewModel.handleAction(SearchEvent.ViewComparisonLinkClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1)this.target).invoke(StoreEvent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                WishListFragment wishListFragment = (WishListFragment)this.target;
                KProperty[] kPropertyArray = WishListFragment.propertyDelegates;
                wishListFragment.getViewModel().handleEvent(WishListEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        InStoreFragment inStoreFragment = (InStoreFragment)this.target;
        // The nav controller is resolved first; a null feature flag provider then ends in a throw,
        // so a navigator is returned only when both parts are present.
        NavController navController = nav.NavControllerLookup.findNavController(inStoreFragment);
        FeatureFlagProvider featureFlagProvider = inStoreFragment.mireNorManager;
        if (featureFlagProvider == null) {
            Intrinsics.n("mireNorManager");
            throw null;
        }
        return new InStoreNavigator(navController, featureFlagProvider);
    }
}
