/*
 * Turns a single callback argument into an event for the captured onEvent callback. When kind is 0
 * the argument is a MarketingBanner and becomes BannerEvent.OnBannerLoadingFinish. Any other kind
 * treats it as an order id string and sends ScreenEvent.OrderItemClicked.
 */
package app.brinotra;

import app.banners.BannerEvent;
import app.banners.model.MarketingBanner;
import app.events.ScreenEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared one-argument callback for banner loading and order clicks.
 */
public final class BannerClickMapper implements Function1 {
    /**
     * Only 0 is special; every other value, negative or positive, takes the order click path.
     */
    public final int kind;
    public final Function1 onEvent;

    public BannerClickMapper(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    MarketingBanner banner = (MarketingBanner) arg;
                    // A null banner passes the cast but fails here, so onEvent is never called
                    // with a null payload.
                    Intrinsics.checkNotNullParameter(banner, "banner");
                    BannerEvent.OnBannerLoadingFinish event = new BannerEvent.OnBannerLoadingFinish(banner);
                    onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Passing a banner while kind is not 0 fails here with ClassCastException.
                    String orderId = (String) arg;
                    Intrinsics.checkNotNullParameter(orderId, "orderId");
                    ScreenEvent.OrderItemClicked event = new ScreenEvent.OrderItemClicked(orderId);
                    onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
