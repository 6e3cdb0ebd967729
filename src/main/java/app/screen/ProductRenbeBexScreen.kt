/*
 * Data-class view state; equality and hashing depend only on itemId.
 */
package app.screen

import app.executor.BaseItemViewState

data class ProductRenbeBexScreen(
    val itemId: String,
) : BaseItemViewState()
