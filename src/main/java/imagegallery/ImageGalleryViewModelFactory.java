/*
 * Builds the image gallery view model from a saved handle plus a tracker fetched from the injected
 * provider on every create call.
 */
package imagegallery;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o0_2;

import app.analytics6.Tracker;

import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryViewModel;

import viewmodels.AssistedViewModelFactory;

public final class ImageGalleryViewModelFactory
implements AssistedViewModelFactory {
    public final yi1.a_2<Tracker> viewModelProvider;

    public ImageGalleryViewModelFactory(zz.d_2 provider) {
        // The provider arrives as zz.d_2 and is cast unchecked, so it must yield a Tracker.
        this.viewModelProvider = (yi1.a_2<Tracker>)(yi1.a_2)provider;
    }

    @Override
    public final ViewModel create(o0_2 handle) {
        return new ImageGalleryViewModel(handle, this.viewModelProvider.get());
    }
}
