/*
 * Drives the catalog detail screen. start() loads a category group for the assisted id and reduces
 * it into CatalogDetailViewState, while handleIntent() turns navigation commands into state
 * changes, tracking calls or one-shot CatalogDetailEffect events. Both run in viewModelScope and
 * touch state only through BaseViewModel's reduceState and sendEvent. The state starts with
 * ErrorContent and no toolbar, so start() must run before any content or title appears.
 */
package eu.telmetix.shop.presentation.catalog

import androidx.lifecycle.viewModelScope
import app.analytics6.Tracker
import app.catalog.CatalogProductType
import app.catalog.detail.CatalogCategory
import app.catalog3.GetCategoryGroup
import app.common2.BaseViewModel
import app.screen.ScreenObjectI
import app.searchhistory.SearchHistory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The assisted id is supplied at creation and kept only in the state, where start() reads it back.
 */
class CatalogDetailViewModel @AssistedInject constructor(
        @Assisted id: String,
        private val catalogRepository: GetCategoryGroup,
        private val messenger: Tracker,
        private val logger: Logger,
        private val searchHistory: SearchHistory
) : BaseViewModel<CatalogDetailViewState, CatalogDetailEffect>(
        CatalogDetailViewState(
                id = id,
                content = CatalogDetailContent.ErrorContent
        )
) {

    fun handleIntent(intent: CatalogDetailNavigationCommand) {
        viewModelScope.launch {
            when (intent) {
                is CatalogDetailNavigationCommand.NavigateToSearch -> {
                    // The history entry is written before the ToSearch effect is sent, in the same
                    // coroutine.
                    searchHistory.add(
                        SearchHistoryEntry.RelativePath(intent.title, intent.basePath)
                    )
                    sendEvent(
                        CatalogDetailEffect.ToSearch(
                            basePath = intent.basePath,
                            title = intent.title
                        )
                    )
                }
                // Back only records a screen event with the tracker; it neither changes state nor
                // emits an effect.
                CatalogDetailNavigationCommand.Toolbar.Back -> {
                    messenger.trackScreen(ScreenObjectI.BACK)
                }
                CatalogDetailNavigationCommand.Dismiss ->
                    reduceState { copy(content = CatalogDetailContent.EmptyContent) }
                CatalogDetailNavigationCommand.Close ->
                    sendEvent(CatalogDetailEffect.NavigateBack)
            }
        }
    }

    fun start() {
        viewModelScope.launch {
            val id = state.value?.id ?: return@launch

            // Any throwable from the repository call is logged and mapped to an error state
            // instead of crashing the scope.
            try {
                // On success each group becomes a CatalogCategory whose product types keep path
                // and title, so a group with three types yields one category with three
                // CatalogProductType items, and the toolbar text becomes the group's title.
                when (val result = catalogRepository(id)) {
                    is Resource.Success -> reduceState { copy(content = CatalogDetailContent.Content(result.data.types.map { CatalogCategory(it.title, it.types.map { type -> CatalogProductType(type.path, type.title) }) }), toolbarViewState = ToolbarMolecule.ViewState(text = result.data.title)) }
                    is Resource.Error -> reduceState { copy(content = CatalogDetailContent.ErrorContent) }
                }
            } catch (ignore: Throwable) {
                logger.exception("Error while getting the catalog details", ignore, emptyMap())
                reduceState { copy(content = CatalogDetailContent.ErrorContent) }
            }
        }
    }

    /**
     * Dagger generates this factory so the runtime id can be passed alongside the injected
     * dependencies.
     */
    @AssistedFactory
    interface CatalogDetailViewModelFactory {
        fun create(id: String): CatalogDetailViewModel
    }
}
