/*
 * Screen state carrying one item id; equality and hashing compare only that id.
 */
package app.screen

import app.executor.BaseItemViewState

data class FullGalleryScreen(
    val itemId: String
) : BaseItemViewState()
