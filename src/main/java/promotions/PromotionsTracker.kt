package promotions

/**
 * Reports promotions to analytics. The home screen is handed one but reports nothing through it yet.
 */
interface PromotionsTracker
