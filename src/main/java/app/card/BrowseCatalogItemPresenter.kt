package app.card

/**
 * Handles the browse catalog block's intents that a screen delegates to it.
 */
interface BrowseCatalogItemPresenter {
    fun handleIntent(intent: BrowseCatalogItem)
}
