/*
 * Adapts an image gallery handler to an RxJava consumer, passing each emitted item to the handler
 * and dropping its result.
 */
package imagegallery;

import io.reactivex.rxjava3.functions.Consumer;

import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryView;

public final class ImageGalleryConsumer
implements Consumer {
    public final ImageGalleryHandler action;

    public ImageGalleryConsumer(ImageGalleryHandler imageGalleryHandler) {
        this.action = imageGalleryHandler;
    }

    @Override
    public final void accept(Object object) {
        int n = ImageGalleryView.DEFAULT_POSITION;
        this.action.invoke(object);
    }
}
