/*
 * Reports a click on a link banner by passing the captured banner's position and link string to a
 * two-argument callback, such as PositionEventLambda, which turns the pair into
 * BannerEvent.OnBannerClick.
 */
package app.brinotra;

import banners.BannerPosition;
import app.banners.model.MarketingBanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Reports a click on a link banner with its position and link.
 */
public final class LinkClickAction implements Function0 {
    public final Function2 onClick;
    public final MarketingBanner.Link link;

    public LinkClickAction(Function2 onClick, MarketingBanner.Link link) {
        this.onClick = onClick;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        MarketingBanner.Link banner = link;
        BannerPosition position = banner.position;
        String target = banner.link;
        // Nothing here checks position or link for null; the callback receives them as they are.
        this.onClick.invoke(position, target);
        return Unit.INSTANCE;
    }
}
