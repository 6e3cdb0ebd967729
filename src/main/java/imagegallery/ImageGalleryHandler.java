/*
 * Runs one of two one-argument actions picked by an int code. Code 0 hands a gallery event to a
 * HandleIntentCoroutine built for the view model. Every other code acts as a reducer that puts
 * captured screen content into a device upgrade view state.
 */
package imagegallery;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import deviceupgrade.screen.DeviceUpgradeScreen;
import deviceupgrade.screen.DeviceUpgradeViewState;

import eu.telmetix.shop.presentation.product.imagegallery.HandleIntentCoroutine;
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryView;
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ImageGalleryHandler
implements Function1 {
    public final Object target;
    public final int kind;

    /**
     * The kind decides both the target's expected type and the argument's, so a mismatch fails
     * with a ClassCastException.
     */
    public ImageGalleryHandler(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ImageGalleryViewModel imageGalleryViewModel = (ImageGalleryViewModel)this.target;
                ImageGalleryView.ImageGalleryEvent imageGalleryEvent = (ImageGalleryView.ImageGalleryEvent)object;
                int n = ImageGalleryView.DEFAULT_POSITION;
                // launch in the view model's scope (mask 3: default context and start)
                um1.g_2.c(ViewModelKt.getViewModelScope(imageGalleryViewModel), null, null, new HandleIntentCoroutine(imageGalleryEvent, imageGalleryViewModel, null), 3);
                return Unit.INSTANCE;
            }
        }
        // On the reducer path a null state fails the not-null check; otherwise the returned copy
        // carries the captured content.
        DeviceUpgradeScreen.Content content = (DeviceUpgradeScreen.Content)this.target;
        DeviceUpgradeViewState deviceUpgradeViewState = (DeviceUpgradeViewState)object;
        Intrinsics.checkNotNullParameter(deviceUpgradeViewState, "it");
        return DeviceUpgradeViewState.copy(deviceUpgradeViewState, null, content, 0, 5);
    }
}
