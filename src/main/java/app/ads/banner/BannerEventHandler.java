/*
 * Converts an (index, banner item) pair from a small banner list into a secondary banner intent
 * and sends it to the captured callback. The intent reports the index plus one and the list's
 * total size.
 */
package app.ads.banner;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class BannerEventHandler implements oj1.p_2 {
    public final BannerViewState.SmallBannerViewState $bannerList;
    public final oj1.l_2 $onEvent;

    public BannerEventHandler(BannerViewState.SmallBannerViewState smallBannerViewState, oj1.l_2 function1) {
        this.$bannerList = smallBannerViewState;
        this.$onEvent = function1;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        int i = (Integer) obj;
        BannerItem bannerItem = (BannerItem) obj2;
        // Substituted when a navigation item yields no URL, so SecondaryFallback always receives a
        // non-null string.
        String str2 = "";
        if (bannerItem instanceof BannerItem.AdManager) {
            // Ad Manager items report their ad unit id; for example, index 0 in a list of three
            // banners becomes Secondary(1, bannerId, 3).
            i++;
            String adUnitId = ((BannerItem.AdManager) bannerItem).bannerId;
            int size = this.$bannerList.banners.size();
            this.$onEvent.j(new BannerIntent.BannerItemIntent.Secondary(i, adUnitId, size));
        } else {
            if (bannerItem instanceof BannerItem.NavigationBannerItem) {
                i++;
                String str = null;
                BannerItem.NavigationBannerItem.DeeplinkNavigation deeplinkBannerItem;
                // Only deeplink navigation items supply a url; other navigation items, and
                // deeplinks whose url is null, fall back to the empty string.
                if (bannerItem instanceof BannerItem.NavigationBannerItem.DeeplinkNavigation) {
                    deeplinkBannerItem = (BannerItem.NavigationBannerItem.DeeplinkNavigation) bannerItem;
                } else {
                    deeplinkBannerItem = null;
                }
                if (deeplinkBannerItem != null) {
                    str = deeplinkBannerItem.url;
                }
                if (str == null) {
                    str = str2;
                }
                int size = this.$bannerList.banners.size();
                this.$onEvent.j(new BannerIntent.BannerItemIntent.SecondaryFallback(i, str, size));
            } else {
                // Items that are neither Ad Manager nor navigation banners throw instead of
                // producing an event.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
