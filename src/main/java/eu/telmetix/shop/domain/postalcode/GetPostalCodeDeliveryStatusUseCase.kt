/*
 * Checks that a postal code is well formed, asks the repository for the delivery proposition for
 * that code, and stores the code only when the lookup succeeds. The outcome is always a Resource.
 * A malformed code becomes DataFormatError without any repository call, and a repository error is
 * passed through.
 */
package eu.telmetix.shop.domain.postalcode

import app.delivery3.DeliveryProposition
import app.usecase.SuspendUseCase
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import java.util.regex.Pattern
import javax.inject.Inject
import postalcode.PostalCodeStore

class GetPostalCodeDeliveryStatusUseCase @Inject constructor(
    private val deliveryPropositionRepository: DeliveryPropositionRepository,
    private val postcodeStore: PostalCodeStore
) : SuspendUseCase<String, Resource<DeliveryProposition>> {
    object DataFormatError : ErrorEntity()

    override suspend fun invoke(postalCode: String): Resource<DeliveryProposition> {
        /**
         * The code must be exactly five ASCII digits. For example, "12345" passes, while "1234",
         * "123456", "1234a" and an empty string fail and fall through to DataFormatError. The
         * pattern is compiled again on every call.
         */
        val pattern = Pattern.compile("^[0-9]{5}$")

        if (pattern.matcher(postalCode).matches()) {
            // Any Resource that is neither Success nor Error is mapped to an UnknownError with no
            // cause.
            return when (val result = deliveryPropositionRepository.findStore(postalCode)) {
                is Resource.Success -> {
                    val proposition = result.data
                    // The code is saved only after a successful lookup, so a failed or invalid
                    // lookup leaves the stored postal code unchanged.
                    postcodeStore.savePostalCode(postalCode)
                    Resource.Success(data = proposition)
                }
                is Resource.Error -> Resource.Error(result.error)
                else -> Resource.Error(ErrorEntity.UnknownError(null))
            }
        }

        return Resource.Error(DataFormatError)
    }

    /** The same check, under the name the postal code check's view model calls it by. */
    suspend fun checkDeliveryStatus(postalCode: String): Resource<DeliveryProposition> = invoke(postalCode)
}
