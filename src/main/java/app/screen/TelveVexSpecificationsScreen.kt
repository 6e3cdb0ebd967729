/*
 * Screen state carrying one item id; instances with equal ids compare equal.
 */
package app.screen

import app.executor.BaseItemViewState

data class TelveVexSpecificationsScreen(val itemId: String) : BaseItemViewState()
