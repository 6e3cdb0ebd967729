package promotions

/**
 * The running promotions. The home screen is handed one but reads nothing from it yet.
 */
interface PromotionsRepository
