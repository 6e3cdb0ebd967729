/*
 * Supplies zero-argument callbacks chosen by kind, casting target to the type each branch needs.
 * Kind 0 returns the review-rating view-model factory injected into a SecondChanceFragment, and
 * fails fast if it is unset. Kind 1 passes the call through to an AccessoryStateLambda. Kind 2 and
 * every other kind build a new navigator from the NavController of a ProductFragment or a
 * DordeLioFragment. The controllers are looked up on each call, so every navigator reflects the
 * fragment's navigation state at that moment.
 */
package app.secondchance.ui;

import app.common2.ViewModelFactory;
import app.renvelor.AccessoryStateLambda;
import kotlin.jvm.functions.Function0;
import app.compose.screens2.DordeLioNavigator;
import eu.telmetix.shop.instore.quincy.dordelio.ui.DordeLioFragment;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.reviews.rating.ReviewRatingViewModel;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import kotlin.jvm.internal.Intrinsics;
import nav.NavControllerLookup;
import androidx.navigation.NavController;
import productpage.ProductPageNavigator;
import kotlin.reflect.KProperty;

public final class ViewModelProvider2 implements Function0 {
    public final int kind;
    /**
     * Receiver whose runtime type must match kind; any value above 2 is treated as a
     * DordeLioFragment.
     */
    public final Object target;

    public ViewModelProvider2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                // Read from the ratingProvider field, while the error below names
                // reviewRatingViewModelFactory, which is the name shown when injection has not set
                // it.
                ViewModelFactory<ReviewRatingViewModel> viewModelFactory = ((SecondChanceFragment) target).ratingProvider;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("reviewRatingViewModelFactory");
                throw null;
            }
            case 1: {
                // Delegates straight to the lambda and returns whatever it produces, unchanged.
                return ((AccessoryStateLambda) target).invoke();
            }
            case 2: {
                ProductFragment productFragment = (ProductFragment) target;
                KProperty<Object>[] properties = ProductFragment.delegatedProperties;
                NavController navController = NavControllerLookup.findNavController(productFragment);
                // Guards against a null controller before the navigator is built; a null value
                // throws instead of being stored.
                Intrinsics.checkNotNullParameter(navController, "navController");
                return new ProductPageNavigator(navController);
            }
            default: {
                DordeLioFragment dordeLioFragment = (DordeLioFragment) target;
                // Reached by every kind above 2; the target must be a DordeLioFragment, or the
                // cast throws ClassCastException.
                NavController navController = NavControllerLookup.findNavController(dordeLioFragment);
                Intrinsics.checkNotNullParameter(navController, "navController");
                return new DordeLioNavigator(navController);
            }
        }
    }
}
