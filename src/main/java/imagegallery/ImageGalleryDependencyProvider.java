/*
 * Dagger factory that, on each get call, pulls an image URL builder from its provider and wraps it
 * in a new product image gallery holder.
 */
package imagegallery;

import app.di2.ImageUrlBuilder;
import dagger.internal.Factory;

public final class ImageGalleryDependencyProvider
implements Factory {
    public final javax.inject.Provider dependencyProvider;

    public ImageGalleryDependencyProvider(javax.inject.Provider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder)this.dependencyProvider.get();
        return new ProductImageGalleryHolder(imageUrlBuilder);
    }
}
