package eu.telmetix.shop.domain.postalcode

import app.delivery3.DeliveryProposition
import eu.telmetix.shop.common.Resource

/**
 * Looks up the delivery proposition that a postal code gets, as GetPostalCodeDeliveryStatusUseCase
 * asks it for a validated code.
 */
interface DeliveryPropositionRepository {

    suspend fun findStore(postalCode: String): Resource<DeliveryProposition>
}
