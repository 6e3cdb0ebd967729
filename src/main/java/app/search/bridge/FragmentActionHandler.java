/*
 * Groups four one-argument functions, picked by the kind fixed at construction. They are a check
 * of the search toolbar state, a close action for the product hub, a click emitter for an item,
 * and a translator from image gallery intents to product events. Only kind 0 returns a Boolean, so
 * only it can serve as a Predicate. The others return Unit after their side effect.
 */
package app.search.bridge;

import kotlin.jvm.functions.Function1;
import app.mimetix.MimeTixItem;
import eu.telmetix.shop.presentation.product.ProductEvent;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryViewModel;
import eu.telmetix.shop.presentation.search.SearchFragment;
import eu.telmetix.shop.presentation.search.SearchViewState;
import eu.telmetix.shop.presentation.search.toolbar.Toolbar;
import eu.telmetix.shop.producthub.presentation.ProductHubAction;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import kotlin.NoWhenBranchMatchedException;
import productevents.ProductEventHandler;
import kotlin.Unit;
import subjects.Provider;

public final class FragmentActionHandler implements Function1 {
    public final int $kind;
    public final Object target;

    public FragmentActionHandler(int kind, Object target) {
        this.$kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch ($kind) {
            case 0: {
                SearchFragment fragment = (SearchFragment) target;
                // The state is read at call time, so the answer follows the latest toolbar state
                // rather than the one at construction.
                SearchViewState state = fragment.getSearchViewModel().viewState.getValue();
                boolean matches;
                if (state != null) {
                    Toolbar.ToolbarViewState toolbar = state.toolbar;
                    if (toolbar != null) {
                        Toolbar.ToolbarState toolbarState = toolbar.state;
                        // Only the QrEnabled and ClearEnabled toolbar states answer true. Any
                        // other state, or a missing view state or toolbar, answers false.
                        if (toolbarState instanceof Toolbar.ToolbarState.Actions.QrEnabled
                                || toolbarState instanceof Toolbar.ToolbarState.Actions.ClearEnabled) {
                            matches = true;
                        } else {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                return matches;
            }
            case 1: {
                RenbeBexFragment fragment = (RenbeBexFragment) target;
                // The argument is ignored; any value triggers the close.
                fragment.getRenbeBexViewModel().onAction(ProductHubAction.Close.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                MimeTixItem item = (MimeTixItem) target;
                Provider<MimeTixItem.Intent> intents = item.intents;
                // If no intents subject is attached, the click is dropped silently.
                if (intents != null) {
                    // The argument is ignored, and every call emits the same Clicked intent.
                    intents.onNext(MimeTixItem.Intent.Clicked.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                ProductEventHandler handler = (ProductFragment) target;
                ImageGalleryViewModel.ImageGalleryIntent intent = (ImageGalleryViewModel.ImageGalleryIntent) arg0;
                ProductEvent.ImageGallery event;
                if (intent instanceof ImageGalleryViewModel.ImageGalleryIntent.ImageClicked) {
                    // Clicked and selected images both pass the same index through and differ only
                    // in the event type.
                    event = new ProductEvent.ImageGallery.ImageClicked(((ImageGalleryViewModel.ImageGalleryIntent.ImageClicked) intent).index);
                } else {
                    // Any other gallery intent raises NoWhenBranchMatchedException.
                    if (!(intent instanceof ImageGalleryViewModel.ImageGalleryIntent.ImageSelected)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    event = new ProductEvent.ImageGallery.ImageSelected(((ImageGalleryViewModel.ImageGalleryIntent.ImageSelected) intent).index);
                }
                handler.onEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}
