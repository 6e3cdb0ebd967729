/*
 * Turns a tap on a gallery image into a full-screen gallery event. On each click it reads the
 * presenter's current state and publishes the product id, the tapped position, the product name
 * and the media list on the presenter's event relay.
 */
package imagegallery;

import android.view.View;

import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryView;
import eu.telmetix.shop.presentation.product.imagegallery.ProductSummaryImagesPresenter;

import java.util.ArrayList;
import com.jakewharton.rxrelay3.PublishRelay;

public final class ImageGalleryClickListener
implements View.OnClickListener {
    public final ProductSummaryImagesPresenter presenter;
    /**
     * Index of the tapped image, fixed when the listener is created.
     */
    public final int position;

    public ImageGalleryClickListener(ProductSummaryImagesPresenter productSummaryImagesPresenter, int n) {
        this.presenter = productSummaryImagesPresenter;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        ProductSummaryImagesPresenter productSummaryImagesPresenter = this.presenter;
        PublishRelay<ImageGalleryView.ImageGalleryEvent> provider = productSummaryImagesPresenter.events;
        // The state is read at click time, so updates made after the listener was built are
        // included.
        ProductSummaryImagesPresenter.ProductSummaryImagesViewState productSummaryImagesViewState = productSummaryImagesPresenter.state;
        String string = productSummaryImagesViewState.productId;
        String string2 = productSummaryImagesViewState.productName;
        ArrayList arrayList = productSummaryImagesViewState.mediasViewState;
        int n = this.position;
        provider.accept(new ImageGalleryView.ImageGalleryEvent.FullScreenGalleryInvoked(string, n, string2, arrayList));
    }
}
