/*
 * Builds a product share link when the AR camera button is clicked. It then shows the loading view
 * and launches a coroutine that shares the link.
 */
package app.adapters2;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.Builders;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;

import io.reactivex.functions.Action;

import okhttp3.HttpUrl;

public final class ProductShareRunnable implements Action {
    /**
     * Supplies the view, tracker-free base URL and session fragment used by run.
     */
    public final ARSessionPresenter presenter;
    public final ARSessionAction.CameraClicked productState;

    public ProductShareRunnable(ARSessionPresenter aRSessionPresenter, ARSessionAction.CameraClicked cameraClicked) {
        this.presenter = aRSessionPresenter;
        this.productState = cameraClicked;
    }

    @Override
    public final void run() {
        ARSessionPresenter presenter = this.presenter;
        ARSessionView view = presenter.view;
        // The product id decides whether a link is built at all.
        String productId = this.productState.product.getProductId();
        String url;
        // Build the shareable product link with campaign parameters.
        if (productId != null) {
            // Resolves "product" against the presenter's base URL. For id "42" the result ends in
            // product/42?utm_medium=android-app&utm_source=referral&utm_campaign=ar-product-share.
            HttpUrl.Builder builder = presenter.baseUrl.newBuilder("product");
            builder.addEncodedPathSegment(productId);
            builder.addQueryParameter("utm_medium", "android-app");
            builder.addQueryParameter("utm_source", "referral");
            builder.addQueryParameter("utm_campaign", "ar-product-share");
            url = builder.build().toString();
        } else {
            // A null id still triggers the share coroutine, which then receives a null URL.
            url = null;
        }
        // The view must be the ARSessionFragment, because its binding and lifecycle scope are used
        // directly.
        ARSessionFragment fragment = (ARSessionFragment) view;
        fragment.getViewBinding().loadingView.setVisible(true);
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled with the
        // fragment; mask 3 leaves the two null arguments at their defaults.
        Builders.launch$default(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new ShareProductBlock(fragment, url, null), 3);
    }
}
