/*
 * Routes one click or intent callback to an action picked by kind, with payload as the receiver;
 * each branch casts payload and the argument to its own types, so a mismatched pairing fails with
 * ClassCastException. Kind 0 starts a product download, 1 sends a retry to the product hub view
 * model, 2 wraps a product id in an add-to-cart action for a callback, and any other kind forwards
 * a video id to a block's event handler.
 */
package app.compose.actions;

import app.belneza.BelneZaAction;
import app.download.DownloadService;
import app.invoicedownload.ProductIntent;
import app.invoicedownload.ServiceHolder;
import app.mimetix.MimeTixItem;
import eu.telmetix.designsystem.components.ComponentIntent;
import eu.telmetix.shop.producthub.presentation.ProductHubAction;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import filter.explanation.VideoBlockItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ClickActionHandler implements Function1 {
    public final int kind;
    public final Object payload;

    public ClickActionHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    ServiceHolder holder = (ServiceHolder) payload;
                    ProductIntent intent = (ProductIntent) arg;
                    // A null intent also fails this test and reaches the throw below, as does any
                    // ProductIntent subtype other than ProductSelected.
                    if (intent instanceof ProductIntent.ProductSelected) {
                        String productId = ((ProductIntent.ProductSelected) intent).productId;
                        ((DownloadService) holder.service).download(productId);
                        return Unit.INSTANCE;
                    }
                    throw new NoWhenBranchMatchedException();
                }
            case 1:
                {
                    RenbeBexFragment fragment = (RenbeBexFragment) payload;
                    MimeTixItem.LinkClickState linkClickState = (MimeTixItem.LinkClickState) arg;
                    KProperty<Object>[] properties = RenbeBexFragment.properties;
                    // The link click state is only cast, so the same retry action is sent whatever
                    // it holds.
                    fragment.getViewModel().onAction(ProductHubAction.RetryClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function1 callback = (Function1) payload;
                    String productId = (String) arg;
                    callback.invoke(new BelneZaAction.AddToCartClicked(productId));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kinds 3 and up, and negative kinds, all land here.
                    VideoBlockItem videoBlockItem = (VideoBlockItem) payload;
                    ComponentIntent.VideoClicked clicked = (ComponentIntent.VideoClicked) arg;
                    videoBlockItem.eventHandler.invoke(clicked.videoId);
                    return Unit.INSTANCE;
                }
        }
    }
}
