/*
 * One-off UI effects for search navigation: open a product by id, open accessory search results
 * for a product and group, or clear.
 */
package accessories2

import mvi.UiEffect

public sealed interface SearchAction : UiEffect {
    public data class ToProduct(public val productId: String) : SearchAction

    public data class ToAccessorySearchResults(
        public val productId: String,
        public val title: String,
        public val slug: String,
        public val titleDeviceName: String?,
    ) : SearchAction

    public object Cleared : SearchAction
}
