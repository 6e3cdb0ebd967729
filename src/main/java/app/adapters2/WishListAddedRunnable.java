/*
 * An Action that, when run, tracks two wish-list analytics events for the alternative product. It
 * then shows the added-to-wish-list success snackbar on the AR session fragment.
 */
package app.adapters2;

import eu.telmetix.shop.R;
import eu.telmetix.shop.analytics.client.event.firebase.ARAddToWishListEvent;
import eu.telmetix.shop.augmentedreality.ProductTelevision;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import notifications.SnackbarNotifier;
import reactive.Action;
import kotlin.jvm.internal.Intrinsics;
import tracking.WishListEvent;

public final class WishListAddedRunnable implements Action {
    public final ARSessionPresenter presenter;
    public final ProductTelevision.Alternative wishListItem;

    public WishListAddedRunnable(ARSessionPresenter aRSessionPresenter, ProductTelevision.Alternative wishListItem) {
        this.presenter = aRSessionPresenter;
        this.wishListItem = wishListItem;
    }

    @Override
    public final void run() {
        ARSessionPresenter presenter = this.presenter;
        ProductTelevision.Alternative item = this.wishListItem;
        presenter.analytics.track(new ARAddToWishListEvent(item.toAnalyticsProduct()));
        // productId is parsed as a decimal int. A non-numeric or out-of-range id throws
        // NumberFormatException here, after the first event is tracked and before the snackbar is
        // shown.
        presenter.analytics.track(new WishListEvent.Added(Integer.parseInt(item.productId)));
        ARSessionFragment fragment = (ARSessionFragment) presenter.view;
        SnackbarNotifier snackbarNotifier = fragment.snackbarNotifier;
        // snackbarNotifier is a lateinit property. If it was never set, access throws
        // UninitializedPropertyAccessException naming the property.
        if (snackbarNotifier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarNotifier");
            throw null;
        }
        // The message text comes from a string resource on the fragment, so this needs a fragment
        // attached to a context.
        String string = fragment.getString(R.string.message_product_added_to_wish_list);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        snackbarNotifier.showSuccessSnackbar(string, null, null);
    }
}
