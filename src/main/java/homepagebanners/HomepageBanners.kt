package homepagebanners

/**
 * The homepage banners as loaded; the banners mapper turns them into the section's view state.
 */
interface HomepageBanners

/**
 * What the homepage banners are loaded for; the home screen passes no [pageId].
 */
data class HomepageBannersParams(val pageId: String?)
