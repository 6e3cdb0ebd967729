/*
 * Item-keyed screen state whose toString override prints a fixed name, while equality still
 * compares itemId.
 */
package app.screen

import app.executor.BaseItemViewState

data class StoreChoiceExplScreen(
    val itemId: String
) : BaseItemViewState() {
    override fun toString(): String = "NorriRioExplScreen(itemId=$itemId)"
}
