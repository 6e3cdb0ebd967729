package postalcode

import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.domain.postalcode.GetPostalCodeDeliveryStatusUseCase

/**
 * Use case responsible for refreshing the user's postal code delivery status.
 */
class RefreshUserPostalCodeDeliveryStatus(
    private val getPostalCodeDeliveryStatusUseCase: GetPostalCodeDeliveryStatusUseCase,
    private val getStoredUserPostalCode: PostalCodeStore,
) {
    /**
     * Obtains a new delivery status for the user's stored postal code.
     * Returns the postal code paired with its delivery status, or null when no postal code is stored
     * or the status could not be obtained.
     */
    suspend operator fun invoke() =
        getStoredUserPostalCode.readPostalCode()?.let { postalCode ->
            runCatching {
                // Errors come back two ways: a thrown exception is turned into null by
                // runCatching, and a Resource.Error also gives null, so callers only see a pair or
                // null.
                when (val deliveryStatus = getPostalCodeDeliveryStatusUseCase(postalCode)) {
                    is Resource.Success -> Pair(postalCode, deliveryStatus.data)
                    is Resource.Error -> null
                }
            }.getOrNull()
        }
}
