/*
 * Data-class view state; equality and hashing depend only on itemId.
 */
package app.screen

import app.executor.BaseItemViewState

data class ProductDescriptionScreen(
    val itemId: String,
) : BaseItemViewState()
