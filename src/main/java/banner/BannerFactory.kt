package banner

import eu.telmetix.shop.common.Resource

/**
 * The promotional banners for a key (the in-store screen's: the device's model), as the in-store
 * view model reads them.
 */
interface BannerFactory {
    suspend fun createBanner(id: String): Resource<List<PromotionalBanner>>
}
