/*
 * A provider that builds a new SingleImageOverlayViewModel on each get call. The nested holder
 * keeps one shared provider instance, created when the holder class is first loaded.
 */
package imageoverlay.handlers;

import eu.telmetix.shop.imageoverlay.SingleImageOverlayViewModel;

import provider.InstanceProvider;

public final class ImageOverlayViewModelFactory implements InstanceProvider {
    @Override public final Object get() {
        return new SingleImageOverlayViewModel();
    }

    public static final class SingletonHolder {
        public static final ImageOverlayViewModelFactory INSTANCE = new ImageOverlayViewModelFactory();
    }
}
