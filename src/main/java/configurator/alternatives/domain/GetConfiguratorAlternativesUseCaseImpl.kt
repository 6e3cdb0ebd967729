/*
 * Fetches a configurator case with its alternatives and reprices the alternatives of every slot
 * that has a positive discount. Each such alternative's sales price and discount percentage go to
 * the slot price calculator, and the result is copied into that alternative. Slots with no
 * discount pass through unchanged. If the fetch fails, that failure is returned early, and no
 * pricing runs.
 */
package configurator.alternatives.domain

import app.configurator.pricing.SlotPriceCalculator

import app.configurator3.ConfiguratorSlotPricesUseCaseParam

import configurator.ConfiguratorCaseDetails
import configurator.GetConfiguratorAlternativesUseCaseParams

import errorhandling.ErrorHandler

import eu.telmetix.shop.common.Result

class GetConfiguratorAlternativesUseCaseImpl(
    private val repository: ConfiguratorAlternativesRepository,
    private val calculateConfiguratorSlotPricesUseCase: SlotPriceCalculator,
    private val errorHandler: ErrorHandler,
) : GetConfiguratorAlternativesUseCase {

    override suspend fun invoke(params: GetConfiguratorAlternativesUseCaseParams): Result<ConfiguratorCaseDetails?> {
        // A fetch failure, routed through the error handler, is returned as it is, so the caller
        // sees the error; a fetch that brings nothing leaves null data.
        val configuratorCase = errorHandler.runSafely {
            repository.fetchAlternatives(params.productId, params.configuratorCaseId)
        }.also { if (it is Result.Failure) return it }.getOrNull()

        val adjustedSlots = configuratorCase?.let {
            // The slots are mapped in their fetched order, so the adjusted list keeps the same
            // order and size as the original.
            val adjustedSlots = configuratorCase.slots.map { slot ->
                if (slot.discountPercentage > 0) {
                    // Only a discountPercentage above zero triggers repricing. A slot with 0 or a
                    // negative value keeps its alternatives exactly as fetched.
                    val adjustedAlternatives = slot.configuratorAlternativeProducts.map { alternative ->
                        val priceParams = ConfiguratorSlotPricesUseCaseParam(
                            salesPrice = alternative.salesPrice,
                            discountPercentage = slot.discountPercentage,
                        )

                        // The calculator is called once per alternative. A slot with three
                        // alternatives at a 10 percent discount makes three calls, each with the
                        // same percentage.
                        val adjustedPrices = calculateConfiguratorSlotPricesUseCase(priceParams)
                        alternative.copy(
                            salesPrice = adjustedPrices.discountedSalesPrice,
                            discountedPrices = adjustedPrices.listPrice,
                        )
                    }
                    slot.copy(configuratorAlternativeProducts = adjustedAlternatives)
                } else {
                    slot
                }
            }
            // The copy keeps every other field of the fetched case and replaces only its slots.
            configuratorCase.copy(slots = adjustedSlots)
        }

        // Success is returned when nothing was fetched; callers must handle null data.
        return Result.Success(data = adjustedSlots)
    }
}
