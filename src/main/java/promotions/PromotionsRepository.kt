package promotions

import kotlinx.coroutines.flow.Flow

/**
 * The running promotions.
 */
interface PromotionsRepository {
    /** Whether the Black Friday modal is still to be shown. */
    fun shouldShowBlackFridayModal(): Flow<Boolean>
}
