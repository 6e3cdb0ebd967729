package promobanner

/**
 * The promotion banners. The home screen is handed one but reads nothing from it yet.
 */
interface PromoBannerRepository
