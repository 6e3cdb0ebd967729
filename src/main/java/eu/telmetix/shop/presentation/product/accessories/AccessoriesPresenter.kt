package eu.telmetix.shop.presentation.product.accessories

/**
 * Presents the accessories of the customer's device. The home screen is handed one but reads nothing from it yet.
 */
interface AccessoriesPresenter
