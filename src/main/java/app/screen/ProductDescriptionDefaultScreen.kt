/*
 * Stateless singleton view state, carrying no item id unlike ProductDescriptionScreen.
 */
package app.screen

import app.executor.BaseItemViewState

object ProductDescriptionDefaultScreen : BaseItemViewState()
