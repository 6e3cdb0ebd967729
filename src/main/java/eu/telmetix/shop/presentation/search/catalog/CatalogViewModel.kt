/*
 * Drives the catalog screen. start fetches category groups into view state, and handleEvent maps
 * screen commands to navigation, one-shot effects or state changes. The loaded groups are cached
 * in a field so that detail commands can check whether the chosen group has subcategories. State
 * updates go through reduceState and one-shot navigation goes through sendEvent from the base
 * class.
 */
package eu.telmetix.shop.presentation.search.catalog

import app.analytics6.Tracker
import androidx.lifecycle.viewModelScope
import app.catalog3.CategoryGroup
import app.catalog3.GetCategoryGroups
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.launch
import app.di2.ProductLinkBuilder
import logging.Logger
import screen.ScreenObject
import app.common2.BaseViewModel

class CatalogViewModel(
    private val catalogRepository: GetCategoryGroups,
    private val navigator: Tracker,
    private val logger: Logger,
    private val linkResolver: ProductLinkBuilder,
) : BaseViewModel<CatalogViewState, CatalogEffect>(initialState = CatalogViewState()) {

    /**
     * Set only on a Success result in start; because it is lateinit, reading it earlier, as a
     * detail command does, throws.
     */
    private lateinit var categoryGroups: List<CategoryGroup>

    fun handleEvent(command: CatalogNavigationCommand) {
        when (command) {
            CatalogNavigationCommand.ReturnCommand.ReturnToPreviousCommand -> navigator.goBack(ScreenObject)
            is CatalogNavigationCommand.NavigateToCatalogDetails -> {
                val group = categoryGroups.firstOrNull { it.id == command.detailsId }
                // For example, a matching group with no categories yields ToDeeplink built from
                // its relative URL, while a group with categories or an id matching no group
                // yields ToDetail with that id.
                if (group != null && group.categories.isEmpty()) {
                    val deeplink = linkResolver.createBuilder(uri = group.relativeUrl).build().url
                    sendEvent(event = CatalogEffect.ToDeeplink(url = deeplink))
                } else {
                    sendEvent(event = CatalogEffect.ToDetail(categoryId = command.detailsId))
                }
            }
            is CatalogNavigationCommand.ExternalLinkCommand -> sendEvent(event = CatalogEffect.NavigateBack)
            is CatalogNavigationCommand.ResetCommand -> reduceState {
                // Reset only switches the content to Loading; no fetch starts here.
                copy(content = CatalogViewState.ContentState.Loading)
            }
        }
    }

    /**
     * Loads the category groups once; a thrown exception ends in Loading, which the catalog screen
     * shows as its error notification (it shows its loader for Error), while an Empty or Failure
     * result ends in Empty.
     */
    fun start() {
        viewModelScope.launch {
            runCatching {
                when (val result = catalogRepository.repository.getCategoryGroups()) {
                    is Result.Success -> reduceState {
                        // Assigned inside the reducer so the cached groups and the rendered list
                        // come from the same result.
                        categoryGroups = result.value

                        copy(
                            content = CatalogViewState.ContentState.Content(
                                catalog = categoryGroups.mapToCatalogItemState(),
                                hasFilters = false,
                                canClearFilter = false,
                                totalResults = categoryGroups.flatMap { it.categories }.count()
                            )
                        )
                    }
                    Result.Empty,
                    is Result.Failure -> reduceState {
                        copy(content = CatalogViewState.ContentState.Empty)
                    }
                }
            }.onFailure { error ->
                logger.exception(title = "Error while retrieving catalogs in CatalogViewModel", error, emptyMap())
                reduceState {
                    copy(content = CatalogViewState.ContentState.Loading)
                }
            }
        }
    }
}
