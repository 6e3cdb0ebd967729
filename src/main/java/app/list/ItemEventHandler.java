/*
 * Click handler for banner items. It takes a zero-based position and a BannerItem, then sends a
 * spotlight intent to the event sink. Each intent carries the one-based position and the total
 * banner count from the captured state.
 */
package app.list;

import kotlin.NoWhenBranchMatchedException;

import app.ads.banner.BannerIntent;
import app.ads.banner.BannerItem;
import app.ads.banner.BannerViewState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ItemEventHandler implements Function2 {
    public final Function1 eventSink;
    public final BannerViewState.InspirationalBannerViewState itemState;

    public ItemEventHandler(Function1 function1, BannerViewState.InspirationalBannerViewState inspirationalBannerViewState) {
        this.eventSink = function1;
        this.itemState = inspirationalBannerViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj;
        BannerItem bannerItem = (BannerItem) obj2;
        // The size is read when the handler runs, so it reflects the list held in the state at
        // that moment.
        int size = this.itemState.banners.size();
        if (bannerItem instanceof BannerItem.AdBannerItem) {
            // The position is shifted by one; for example, index 0 is reported as position 1.
            this.eventSink.invoke(new BannerIntent.BannerItemIntent.Spotlight(intValue + 1, ((BannerItem.AdBannerItem) bannerItem).responseId, size));
        } else if (bannerItem instanceof BannerItem.NavigationBannerItem) {
            // Only deeplink navigation items carry a deeplink. Other navigation items fall through
            // to null here.
            BannerItem.NavigationBannerItem.DeeplinkBannerItem deeplinkBannerItem = bannerItem instanceof BannerItem.NavigationBannerItem.DeeplinkBannerItem ? (BannerItem.NavigationBannerItem.DeeplinkBannerItem) bannerItem : null;
            String deeplink = deeplinkBannerItem != null ? deeplinkBannerItem.deeplink : null;
            if (deeplink == null) {
                // A navigation item without a deeplink still produces an intent, with an empty
                // string in place of the deeplink.
                deeplink = "";
            }
            this.eventSink.invoke(new BannerIntent.BannerItemIntent.SpotlightFallback(intValue + 1, deeplink, size));
        } else {
            // Any BannerItem that is neither an ad nor a navigation item ends in this exception.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
