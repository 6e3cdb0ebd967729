package category

import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard
import eu.telmetix.shop.common.Result

/**
 * The product categories, as the home screen's category cards.
 */
interface CategoryRepository {
    suspend fun getCategories(): Result<List<EmphasisedCard.ViewState>>
}
