/*
 * State reducer that refreshes the home small banner at bannerIndex. For a Content state, it asks
 * the view model to update the current small banner for the HOME_SMALL_BANNER placement and
 * returns a copy holding the result. Any other state comes back unchanged.
 */
package app.home2;

import app.ads.banner.BannerPlacement;
import app.ads.banner.BannerViewState;
import kotlin.Unit;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.HomeViewModel;
import kotlin.jvm.functions.Function1;

public final class HomeSmallBannerMapper implements Function1 {
    public final HomeViewModel viewModel;
    public final int bannerIndex;

    public HomeSmallBannerMapper(HomeViewModel viewModel, int bannerIndex) {
        this.viewModel = viewModel;
        this.bannerIndex = bannerIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeBlockState state = (HomeBlockState) obj;
        HomeBlockState.ContentState contentState = state.contentState;
        HomeBlockState.ContentState.Content content;
        if (contentState instanceof HomeBlockState.ContentState.Content) {
            content = (HomeBlockState.ContentState.Content) contentState;
        } else {
            content = null;
        }
        if (content != null) {
            BannerViewState.SmallBannerViewState smallBanner = content.smallBanner;
            BannerPlacement placement = BannerPlacement.HOME_SMALL_BANNER;
            // The result of updateSmallBanner is cast to SmallBannerViewState, so any other banner
            // type throws ClassCastException; a null smallBanner is handed to it as it is.
            state = HomeBlockState.copy$default(state, HomeBlockState.ContentState.Content.copy$default(content, null, (BannerViewState.SmallBannerViewState) viewModel.updateSmallBanner(bannerIndex, smallBanner, placement), null, null, null, null, null, null, null, false, false, 524271), null, null, 6);
        }
        return state;
    }
}
