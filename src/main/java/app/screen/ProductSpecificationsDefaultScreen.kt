/*
 * Stateless singleton view state, carrying no item id unlike ProductSpecificationsScreen.
 */
package app.screen

import app.executor.BaseItemViewState

object ProductSpecificationsDefaultScreen : BaseItemViewState()
