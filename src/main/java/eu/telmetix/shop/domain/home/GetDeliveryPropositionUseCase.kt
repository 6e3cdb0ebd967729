/*
 * Fetches the delivery proposition for the current locale. In Germany a stored postcode is
 * required and passed to the repository. Elsewhere the repository is asked with a null postcode.
 */
package eu.telmetix.shop.domain.home

import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Outcome

import deliverymodel.DeliveryProposition

import deliveryrepository.DeliveryPropositionRepository

import postcode.PostcodeStore

import locale.LocaleProvider

class GetDeliveryPropositionUseCase(
    private val repository: DeliveryPropositionRepository,
    private val postcodeStore: PostcodeStore,
    private val localeProvider: LocaleProvider,
) : suspend () -> Outcome<DeliveryProposition> {

    override suspend fun invoke(): Outcome<DeliveryProposition> {
        val postCodeValue = postcodeStore.getPostcode()
        return when {
            // Germany without a postcode fails early, with no repository call.
            postCodeValue == null && localeProvider.isGermany() -> Outcome.Failure(NoPostCodeInGermany)
            // Reached in Germany only with a non-null first postcode read; the store is read again
            // for the argument.
            localeProvider.isGermany() -> repository.getDeliveryProposition(postcodeStore.getPostcode())
            else -> repository.getDeliveryProposition(null)
        }
    }

    /**
     * Failure reason returned when the locale is Germany and no postcode is stored.
     */
    object NoPostCodeInGermany : ErrorEntity()
}
