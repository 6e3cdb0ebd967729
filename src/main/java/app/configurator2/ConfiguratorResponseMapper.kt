/*
 * Converts a configurator query result into a list of ConfiguratorCase values, one per use case,
 * each with slots that carry a default product. transform follows the required chain from product
 * to configurator to useCases and hands each use case to mapItem. A missing required field
 * anywhere, including inside mapItem, throws NullPointerException. transform catches it, reports a
 * warning and returns null, so callers get either a complete list or null, never a partial one.
 * Optional fields fall back to defaults instead of failing.
 */
package app.configurator2

import app.configurator.ConfiguratorQuery
import app.configurator3.ConfiguratorCase
import app.configurator3.ConfiguratorProduct
import app.configurator3.ConfiguratorSlot
import app.errors.ErrorReporter
import app.product2.EnergyLabel
import app.product2.EnergyLabelData
import com.google.android.gms.internal.ads.q01_2
import logging.LogLevel
import networking.SuspendTransformer

class ConfiguratorResponseMapper(
    private val energyLabelMapper: q01_2,
    private val logger: ErrorReporter
) : SuspendTransformer<ConfiguratorQuery.Data, List<ConfiguratorCase>?> {

    override suspend fun transform(input: ConfiguratorQuery.Data): List<ConfiguratorCase>? {
        try {
            val useCases = input.product!!.configurator!!.useCases!!
            // An empty use case list also yields null, so callers cannot tell it apart from a
            // failed mapping.
            if (useCases.isEmpty()) return null
            // A single null element aborts the whole mapping through the catch below.
            return useCases.map { mapItem(it!!) }
        } catch (e: NullPointerException) {
            // Reported at warning level under TAG, with the exception attached.
            logger.report(LogLevel.WARNING, TAG, throwable = e)
            return null
        }
    }

    /**
     * Throws NullPointerException when the id, name, slot list, a slot or its default product is
     * missing; it relies on transform to catch this.
     */
    private fun mapItem(useCase: ConfiguratorQuery.UseCase): ConfiguratorCase {
        val useCaseId = useCase.id!!
        val useCaseTitle = useCase.name!!
        val slots = useCase.slots!!.map { item ->
            val slot = item!!
            // Uses the short description first, then the full one, then an empty string.
            val description = slot.shortDescription ?: slot.description ?: ""
            // A missing discount means 0 percent.
            val discount = slot.discountPercentage ?: 0
            val quantity = slot.quantitySelector

            val productFragment = slot.defaultProduct!!.configuratorProduct
            // Built from the slot's default product; a missing list price becomes 0.0, a missing
            // personal price stays null, and a missing USB-C flag becomes false.
            val product = ConfiguratorProduct(
                id = productFragment.id.toString(),
                name = productFragment.name,
                listPrice = productFragment.listPrice?.includingVat ?: 0.0,
                salesPrice = productFragment.salesPrice.includingVat,
                personalPrice = productFragment.personalPrice?.price?.includingVat,
                productType = productFragment.productType.name,
                energyLabel = productFragment.energyLabel?.let { energyLabel ->
                    val labelName = energyLabel.name.orEmpty()
                    val labelImage = energyLabel.image?.image?.absoluteUrl.toString()
                    val labelSheet = energyLabel.specification?.absoluteUrl.toString()
                    // Only labels whose short name is known (ignoring case) are kept
                    EnergyLabel.entries.firstOrNull { it.short.equals(labelName, ignoreCase = true) }?.let { label ->
                        EnergyLabelData(
                            label = label,
                            labelImage = labelImage,
                            labelSheet = labelSheet
                        )
                    }
                },
                primaryImageUrl = productFragment.primaryImage.image.absoluteUrl.toString(),
                hasUsbCChargerIncluded = productFragment.hasUsbCChargerIncluded ?: false
            )
            // Counts every entry in the slot's product list, null entries included; a missing list
            // gives 0.
            val amountOfProducts = slot.products?.size ?: 0
            // Without a quantity selector the slot defaults to quantity 1 and is disabled.
            val defaultQuantity = quantity?.defaultQuantity ?: 1
            val enabled = quantity?.isEnabled ?: false
            ConfiguratorSlot(description, discount, product, amountOfProducts, defaultQuantity, enabled)
        }
        return ConfiguratorCase(useCaseId, useCaseTitle, slots)
    }

    companion object {
        /**
         * Tag attached to warnings from transform.
         */
        private const val TAG = "ConfiguratorResponseMapper"
    }
}
