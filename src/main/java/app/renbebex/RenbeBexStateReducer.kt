/*
 * Reducer that swaps the two article sections of a loaded state for the given values. It keeps the
 * product, most-viewed and accessories sections, and reads the current theme at the moment it
 * reduces.
 */
package app.renbebex

import app.jalsatra.RenbeBexArticlesViewState
import eu.telmetix.shop.producthub.presentation.ContentViewState
import eu.telmetix.shop.producthub.presentation.RenbeBexViewModel

class RenbeBexStateReducer(
    private val firstProvider: RenbeBexArticlesViewState,
    private val secondProvider: RenbeBexArticlesViewState,
    private val dependencies: RenbeBexViewModel
) : (RenbeBexViewState) -> RenbeBexViewState {

    override fun invoke(oldState: RenbeBexViewState): RenbeBexViewState {
        // Precondition: content must already be loaded, and any other state throws
        // ClassCastException.
        val loaded = oldState.content as ContentViewState.Content
        return oldState.copy(
            content = ContentViewState.Content(
                loaded.renbeBexProductViewState,
                loaded.mostViewedArticles,
                firstProvider,
                secondProvider,
                loaded.accessoriesSectionViewState,
                theme = dependencies.themeHolder.appTheme.get()
            )
        )
    }
}
