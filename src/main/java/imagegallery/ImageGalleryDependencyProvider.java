package imagegallery;

import app.di2.ImageUrlBuilder;

/**
 * Each get() builds a new holder from the URL builder the wrapped provider returns at that moment.
 */
public final class ImageGalleryDependencyProvider
implements qs.b_2 {
    public final b00.b_2 dependencyProvider;

    public ImageGalleryDependencyProvider(b00.b_2 dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder)this.dependencyProvider.get();
        return new ProductImageGalleryHolder(imageUrlBuilder);
    }
}
