package app.configurator.pricing

import app.configurator.mapper.ConfiguratorMapper
import app.configurator.repository.QueryCallback
import app.configurator.usecases.GetConfiguratorUseCase
import app.configurator3.ConfiguratorCase
import app.configurator3.ConfiguratorProduct
import app.configurator3.ConfiguratorSlotPricesUseCaseParam
import app.data.request.RequestExecutor
import com.google.android.gms.internal.ads.vk2
import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result

/**
 * Decorator use case that enriches the list of [ConfiguratorCase] retrieved from the repository
 * with pricing values required by the Configurator UI.
 *
 * For every slot with a discount percentage greater than zero, this use case:
 *
 * - Uses [SlotPriceCalculator] to calculate:
 *   - the original list price
 *   - the discounted sales price
 *
 * - Replaces the [ConfiguratorProduct.listPrice] with the original product price
 * - Replaces the [ConfiguratorProduct.salesPrice] with the discounted price
 *
 * @see ConfiguratorSlotPricesUseCaseParam
 * @see SlotPriceCalculator
 */
internal class GetConfiguratorUseCaseImpl(
    private val repository: vk2,
    private val calculateConfiguratorSlotPricesUseCase: SlotPriceCalculator,
    private val errorHandler: ErrorHandler,
) : GetConfiguratorUseCase {

    /**
     * Errors thrown while fetching or mapping are handled by errorHandler.runSafely rather than
     * propagated to the caller.
     */
    override suspend fun invoke(configuratorId: String): Result<List<ConfiguratorCase>> {
        return errorHandler.runSafely {
            // A failed repository result is handed on as it is; an empty one yields Success with a
            // null list.
            Result.Success(
                (repository.c as RequestExecutor).execute(
                    QueryCallback(repository, configuratorId, null),
                    repository.d as ConfiguratorMapper,
                )
                    .also { if (it is Result.Failure) return@runSafely it }
                    .getOrNull()
                    ?.map { configuratorCase ->
                        configuratorCase.copy(
                            slots = configuratorCase.slots.map { slot ->
                                val discountPercentage = slot.discountPercentage

                                // Captured before any copy so the calculation reads the product's
                                // price as returned by the repository.
                                val originalDefaultProductWithPricing =
                                    slot.defaultConfiguratorProduct

                                // Slots with zero discount are left exactly as received, so their
                                // listPrice and salesPrice keep the repository values.
                                if (discountPercentage > 0) {
                                    // Destructuring is positional, so the order of properties in
                                    // ConfiguratorSlotPricing must stay discountedSalesPrice
                                    // first, then listPrice.
                                    val (discountedSalesPrice: Double, listPrice: Double) =
                                        calculateConfiguratorSlotPricesUseCase(
                                            ConfiguratorSlotPricesUseCaseParam(
                                                originalSalesPrice =
                                                    originalDefaultProductWithPricing.salesPrice,
                                                discountPercentage = discountPercentage,
                                            ),
                                        )

                                    // Only the default product of the slot is repriced; other slot
                                    // fields are kept by the copy.
                                    slot.copy(
                                        defaultConfiguratorProduct = originalDefaultProductWithPricing.copy(
                                            salesPrice = discountedSalesPrice,
                                            listPrice = listPrice,
                                        ),
                                    )
                                } else {
                                    slot
                                }
                            },
                        )
                    },
                null,
            )
        }
    }
}
