/*
 * Loads the top category groups through GetTopCategoryGroups and turns them into emphasised-card
 * models. On success it records a show-content tracking event and remembers the groups. Errors are
 * narrowed to a single error entry, and any thrown exception is logged and returned as an error
 * result.
 */
package app.card

import app.analytics6.Tracker
import app.catalog3.CategoryGroup
import app.catalog3.GetTopCategoryGroups
import app.di2.ProductLinkBuilder
import app.home2.HomeDataHolder
import logging.Logger
import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Result
import app.analytics.events.ContentBlockEvent

internal class BrowseCatalogItemViewModel(
    private val catalogRepository: Tracker,
    private val catalogUseCase: GetTopCategoryGroups,
    private val catalogMapper: HomeDataHolder,
    private val errorLogger: Logger,
    private val tracker: ProductLinkBuilder,
) {
    lateinit var state: k0.g_2
    /**
     * Assigned only on a successful load. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoryGroups: List<CategoryGroup>

    suspend fun getInitialViewState(): Result<List<EmphasisedCard.Model>> =
        try {
            when (val result = catalogUseCase()) {
                is Result.Success -> {
                    // The event uses the BROWSE_CATEGORIES label, position 1, and the number of
                    // groups returned. With 6 groups, the count sent is 6.
                    catalogRepository.track(
                        ContentBlockEvent.ShowContent(
                            BrowseCategory.BROWSE_CATEGORIES.value,
                            1,
                            result.data.size,
                            ContentBlockEvent.ContentPersonalization.NON_PERSONALIZED,
                            "",
                        )
                    )
                    categoryGroups = result.data
                    Result.Success(
                        result.data.map { group ->
                            val imageId = requireNotNull(group.imageId) { "The image id should not be null at this point!" }
                            EmphasisedCard.Model(group.id, group.title, catalogMapper.imageUrlProvider.getImageUrl(imageId), null)
                        },
                        null,
                    )
                }
                is Result.Error -> Result.Error(
                    listOf(result.errors.firstOrNull() as? ErrorEntity ?: ErrorEntity.UnknownError(null))
                )
                Result.Loading -> Result.Loading
            }
        } catch (e: Throwable) {
            errorLogger.error("Error occured while retrieving catalogs in home catalog item presenter", e, emptyList())
            Result.Error(listOf(e))
        }
}
