/*
 * Maps a HomeBlockState to one whose loaded content holds inspiration banners passed through
 * HomeViewModel.withFallbackBanners for this position and HOME_INSPIRATION_BANNER1. The state is
 * returned unchanged when its content is not ContentState.Content or when its inspiration banners
 * are null.
 */
package app.home2;

import app.ads.banner.BannerPlacement;
import app.ads.banner.BannerViewState;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.HomeViewModel;

public final class InspirationBannerReducer implements oj1.l_2 {
    public final HomeViewModel viewModel;
    /**
     * Index forwarded to withFallbackBanners.
     */
    public final int position;

    public InspirationBannerReducer(HomeViewModel homeViewModel, int n2) {
        this.viewModel = homeViewModel;
        this.position = n2;
    }

    @Override
    public final Object j(Object object) {
        HomeBlockState homeBlockState = (HomeBlockState)object;
        HomeBlockState.ContentState content = homeBlockState.content;
        if (content instanceof HomeBlockState.ContentState.Content) {
            HomeBlockState.ContentState.Content loaded = (HomeBlockState.ContentState.Content)content;
            BannerViewState.InspirationalBannerViewState banners = loaded.inspirationBannersViewState;
            // Null banners skip the fallback call entirely, so a missing section stays missing.
            if (banners != null) {
                BannerPlacement placement = BannerPlacement.HOME_INSPIRATION_BANNER1;
                // The fallback result is cast to InspirationalBannerViewState, so any other return
                // type throws ClassCastException; it fills the third argument of Content.copy.
                homeBlockState = HomeBlockState.copy(homeBlockState, HomeBlockState.ContentState.Content.copy(loaded, null, null, (BannerViewState.InspirationalBannerViewState)this.viewModel.withFallbackBanners(this.position, banners, placement), null, null, null, null, null, null, false, false, 524255), null, null, 6);
            }
        }
        return homeBlockState;
    }
}
