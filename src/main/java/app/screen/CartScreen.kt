package app.screen

import app.executor.BaseItemViewState

/**
 * The cart page with products in it, as the cart tracks it once its web view has loaded.
 */
data object CartScreen : BaseItemViewState()
