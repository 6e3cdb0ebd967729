/*
 * Stateless singleton view state, carrying no item id unlike ProductRenbeBexScreen.
 */
package app.screen

import app.executor.BaseItemViewState

object ProductRenbeBexDefaultScreen : BaseItemViewState()
