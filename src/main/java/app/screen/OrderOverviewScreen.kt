package app.screen

import app.executor.BaseItemViewState

/**
 * The list of the customer's orders.
 */
data object OrderOverviewScreen : BaseItemViewState()
