/*
 * Creates an ArPhotoViewModel from a product name and sku, taking a Tracker from the holder's data
 * provider each time create runs.
 */
package eu.telmetix.shop.augmentedreality.photo;

import app.callbacks4.DataHolder;

import app.analytics6.Tracker;

public final class PhotoViewModelFactory implements ArPhotoViewModel.Factory {
    public final DataHolder providers;

    public PhotoViewModelFactory(DataHolder dataHolder) {
        this.providers = dataHolder;
    }

    @Override // eu.telmetix.shop.augmentedreality.photo.ArPhotoViewModel.Factory
    public final ArPhotoViewModel create(final String productName, final String sku) {
        Tracker tracker = (Tracker) this.providers.data.get();
        // The tracker comes first here, ahead of productName and sku.
        return new ArPhotoViewModel(tracker, productName, sku);
    }
}
