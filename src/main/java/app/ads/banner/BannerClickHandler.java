/*
 * Turns a click on a navigation banner into a BannerIntent.OnFallbackBannerClicked and forwards it
 * to the captured callback. The intent is tagged with the home placement that matches the kind of
 * view state this handler was built with.
 */
package app.ads.banner;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class BannerClickHandler implements oj1.l_2 {
    public final oj1.l_2 $onClick;
    public final BannerViewState $banner;

    public BannerClickHandler(oj1.l_2 onClick, BannerViewState banner) {
        this.$onClick = onClick;
        this.$banner = banner;
    }

    @Override
    public final Object j(Object obj) {
        BannerItem.NavigationBannerItem banner = (BannerItem.NavigationBannerItem) obj;
        BannerPlacement bigBanner1;
        BannerViewState viewState = this.$banner;
        // Big, inspirational and small view states map to HOME_BIG_BANNER1,
        // HOME_INSPIRATION_BANNER1 and HOME_SMALL_BANNER; any other BannerViewState subtype throws
        // NoWhenBranchMatchedException before the callback runs.
        if (viewState instanceof BannerViewState.BigBannerViewState) {
            bigBanner1 = BannerPlacement.HOME_BIG_BANNER1;
        } else {
            if (viewState instanceof BannerViewState.InspirationalBannerViewState) {
                bigBanner1 = BannerPlacement.HOME_INSPIRATION_BANNER1;
            } else {
                if (viewState instanceof BannerViewState.SmallBannerViewState) {
                    bigBanner1 = BannerPlacement.HOME_SMALL_BANNER;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        this.$onClick.j(new BannerIntent.OnFallbackBannerClicked(banner, bigBanner1));
        return Unit.INSTANCE;
    }
}
