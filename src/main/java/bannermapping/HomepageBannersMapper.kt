package bannermapping

import homepagebanners.BannerPage
import homepagebanners.HomepageBanners
import homepagebanners.HomepageBannersViewState

/**
 * Maps loaded homepage banners to the banners section of the given page.
 */
interface HomepageBannersMapper {
    fun map(params: HomepageBannersMapperParams): HomepageBannersViewState
}

data class HomepageBannersMapperParams(val banners: HomepageBanners, val page: BannerPage)
