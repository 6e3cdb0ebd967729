/*
 * Maps one-argument callbacks to behaviour chosen by the kind number given at construction,
 * casting target to whatever type that kind expects. Kind 0 turns an image-gallery intent into a
 * second-chance gallery action and dispatches it to a SecondChanceFragment. Kind 1 closes a
 * SocketConnection. Every other kind answers a ProductLoadState with a fresh Loading state for the
 * product that a ProductLoadViewModel currently holds. Each call returns either Unit.INSTANCE or
 * that new state, as the Kotlin function contract needs.
 */
package app.secondchance.ui;

import kotlin.jvm.functions.Function1;
import app.secondchance4.ProductLoadState;
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryViewModel.ImageGalleryIntent;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceAction;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import app.compose.screen.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import productload.ProductLoadViewModel;
import kotlin.reflect.KProperty;
import sockets.SocketConnection;

import kotlin.NoWhenBranchMatchedException;

public final class ActionHandler implements Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0 and 1 falls through to the load-state
     * branch.
     */
    public final int kind;
    /**
     * Receiver of the callback; its runtime type must match kind, otherwise the cast in invoke
     * throws ClassCastException.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
                ImageGalleryIntent intent = (ImageGalleryIntent) p0;
                SecondChanceAction.GalleryClickAction action;
                // Only these two intent subtypes are mapped; any other subtype throws
                // NoWhenBranchMatchedException instead of being dropped silently.
                if (intent instanceof ImageGalleryIntent.ImageClicked) {
                    action = new SecondChanceAction.GalleryClickAction.OnThumbnailClicked(((ImageGalleryIntent.ImageClicked) intent).pribeRelScreenState);
                } else if (intent instanceof ImageGalleryIntent.VideoClicked) {
                    String url = ((ImageGalleryIntent.VideoClicked) intent).videoLink;
                    action = new SecondChanceAction.GalleryClickAction.OnVideoClicked(url);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                ((BaseFragment) (SecondChanceFragment) target).dispatchIntent(action);
                return Unit.INSTANCE;
            }
            case 1: {
                ((SocketConnection) target).close(1001, null);
                return Unit.INSTANCE;
            }
            default: {
                ProductLoadViewModel viewModel = (ProductLoadViewModel) target;
                // The argument is only null-checked; the product id comes from the view model's
                // stored loadState, so if that state holds product "42" the result is
                // Loading("42") whatever state was passed in.
                Intrinsics.checkNotNullParameter((ProductLoadState) p0, "it");
                Object loadStateFactory = viewModel.loadStateFactory;
                String productId = ((ProductLoadState) viewModel.loadState.getValue()).getProductId();
                // the state factory has to be present before the state is built
                loadStateFactory.getClass();
                Intrinsics.checkNotNullParameter(productId, "productId");
                return new ProductLoadState.Loading(productId);
            }
        }
    }
}
