/*
 * Screen state whose item id defaults to null when the constructor omits it.
 */
package app.screen

import app.executor.BaseItemViewState

data class InstallationServiceExplScreen(val itemId: String? = null) : BaseItemViewState()
