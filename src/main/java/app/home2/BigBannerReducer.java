/*
 * Maps a HomeBlockState to one whose loaded content carries big banners passed through
 * HomeViewModel.withFallbackBanners for this position and placement HOME_BIG_BANNER1. A state
 * whose content is not ContentState.Content is returned as it came in.
 */
package app.home2;

import app.ads.banner.BannerPlacement;
import app.ads.banner.BannerViewState;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.HomeViewModel;

public final class BigBannerReducer implements oj1.l_2 {
    public final HomeViewModel viewModel;
    /**
     * Index forwarded to withFallbackBanners; no range check is made here.
     */
    public final int position;

    public BigBannerReducer(HomeViewModel homeViewModel, int n2) {
        this.viewModel = homeViewModel;
        this.position = n2;
    }

    @Override
    public final Object j(Object object) {
        HomeBlockState homeBlockState = (HomeBlockState)object;
        HomeBlockState.ContentState content = homeBlockState.content;
        HomeBlockState.ContentState.Content loaded;
        if (content instanceof HomeBlockState.ContentState.Content) {
            loaded = (HomeBlockState.ContentState.Content)content;
        } else {
            // Any other content subtype, and null content, since instanceof is false for null,
            // leave loaded null, so the state passes through unchanged.
            loaded = null;
        }
        if (loaded != null) {
            // Passed on even when null; no null check guards this call.
            BannerViewState.BigBannerViewState banners = loaded.bigBannersViewState;
            BannerPlacement placement = BannerPlacement.HOME_BIG_BANNER1;
            // The fallback result is cast back to BigBannerViewState, so withFallbackBanners must
            // return that type here or a ClassCastException is thrown.
            homeBlockState = HomeBlockState.copy(homeBlockState, HomeBlockState.ContentState.Content.copy(loaded, (BannerViewState.BigBannerViewState)this.viewModel.withFallbackBanners(this.position, banners, placement), null, null, null, null, null, null, null, null, false, false, 524279), null, null, 6);
        }
        return homeBlockState;
    }
}
