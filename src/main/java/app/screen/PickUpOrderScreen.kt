/*
 * Screen state keyed by a store id; equality, hashing and copy use it.
 */
package app.screen

import app.executor.BaseItemViewState

data class PickUpOrderScreen(val storeId: String) : BaseItemViewState()
