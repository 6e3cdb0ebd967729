/*
 * Opens a product page from checkout for the captured view-product intent, reading both the
 * feature flags and the fragment to navigate from out of the presenter's eventTracker holder.
 */
package app.adapters3;

import com.google.android.gms.internal.ads.s40_2;

import app.ui.confetti.FragmentNavigationKt;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;
import eu.telmetix.shop.presentation.checkout.CheckoutPresenter;
import features.Feature;
import features.FeatureFlags;

public final class CheckoutSearchRunnable implements di1.a_2 {
    public final CheckoutPresenter presenter;
    public final CheckoutIntent.ViewProduct state;

    public CheckoutSearchRunnable(CheckoutPresenter checkoutPresenter, CheckoutIntent.ViewProduct viewProduct) {
        this.presenter = checkoutPresenter;
        this.state = viewProduct;
    }

    @Override
    public final void run() {
        s40_2 navigation = this.presenter.eventTracker;
        String productId = this.state.productId;
        // With SEGMENTABLE_PRODUCT_PAGE enabled it calls navigateToEvmeTraPage and returns early,
        // so the regular product page is not opened as well; both paths pass the same product id,
        // "CHECKOUT" source and trailing arguments.
        if (((FeatureFlags) navigation.b).isEnabled(Feature.SEGMENTABLE_PRODUCT_PAGE)) {
            FragmentNavigationKt.navigateToEvmeTraPage((CheckoutFragment) navigation.a, productId, "CHECKOUT", false, false, 60);
            return;
        }
        FragmentNavigationKt.navigateToProductPage((CheckoutFragment) navigation.a, productId, "CHECKOUT", false, false, 60);
    }
}
