package homepagebanners

/**
 * The homepage banners section: loading, failed for a page, or what the banners mapper makes of
 * the loaded banners.
 */
interface HomepageBannersViewState {

    data object Loading : HomepageBannersViewState

    data class Error(val page: BannerPage) : HomepageBannersViewState
}
