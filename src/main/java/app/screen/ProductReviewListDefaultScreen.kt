/*
 * Stateless singleton view state, carrying no item id unlike ProductReviewListScreen.
 */
package app.screen

import app.executor.BaseItemViewState

object ProductReviewListDefaultScreen : BaseItemViewState()
