/*
 * Turns a configurator details query result into ConfiguratorCaseDetails for the first use case of
 * the product's configurator. transform picks that use case, mapAlternative converts each of its
 * slots, and mapProduct converts each product fragment in a slot, with defaults filling the
 * optional fields. Required fields are forced with !!, so a missing one throws a
 * NullPointerException that transform reports as a warning and turns into a null result.
 */
package configurator.alternatives

import app.graphql.adapters.ConfiguratorProductFragment
import app.product2.EnergyLabel
import app.product2.EnergyLabelData
import app.errors.ErrorReporter
import app.label.LogLevel
import configurator.ConfiguratorAlternativeProduct
import configurator.ConfiguratorCaseDetails
import configurator.ConfiguratorDetailsSlot
import configurator.query.ConfiguratorDetailsQuery
import networking.SuspendTransformer
import com.google.android.gms.internal.ads.q01_2

class ConfiguratorAlternativesResponseMapper(
    private val energyLabelMapper: q01_2,
    private val logger: ErrorReporter
) : SuspendTransformer<ConfiguratorDetailsQuery.Data, ConfiguratorCaseDetails> {

    /**
     * A missing discount becomes 0, and a missing quantity selector gives a default quantity of 1
     * and a disabled selector. A null product list, a null product entry or a missing default
     * product type throws, and transform catches it.
     */
    private fun ConfiguratorDetailsQuery.Slot.mapAlternative() = ConfiguratorDetailsSlot(
        discountPercentage = discountPercentage ?: 0,
        configuratorAlternativeProducts = products!!.map { it!!.configuratorProductFragment.mapProduct() },
        defaultQuantity = quantitySelector?.defaultQuantity ?: 1,
        isQuantitySelectorEnabled = quantitySelector?.isEnabled ?: false,
        productType = defaultProduct?.productType?.typename!!
    )

    private fun ConfiguratorProductFragment.mapProduct() = ConfiguratorAlternativeProduct(
        id = this.id.toString(),
        name = this.name,
        primaryImageUrl = this.primaryImage.image.absoluteUrl.toString(),
        salesPrice = this.salesPrice.includingVat,
        listPrice = this.listPrice?.includingVat ?: 0.0,
        hasUsbCChargerIncluded = this.hasUsbCChargerIncluded ?: false,
        productType = this.productType.typename,
        energyLabel = with(this.energyLabel) {
            val fragmentLabel = this?.shortText ?: ""
            val imageUrl = this?.image?.image?.absoluteUrl
            val uri = this?.specification?.absoluteUrl
            // The short text is matched against each EnergyLabel's short value with case ignored,
            // so a difference in letter case still matches; when no entry matches, the product's
            // energyLabel is null.
            val label = EnergyLabel.entries.find { it.short.equals(fragmentLabel, ignoreCase = true) }

            if (label != null) {
                EnergyLabelData(
                    type = label,
                    imageUrl = imageUrl.toString(),
                    uri = uri.toString()
                )
            } else {
                null
            }
        },
        reviewsCount = this.reviewMetaData?.count ?: 0,
        reviewAverageRating = this.reviewMetaData?.averageRating ?: 0.0,
        highlights = this.highlights?.toList() ?: emptyList()
    )

    override suspend fun transform(input: ConfiguratorDetailsQuery.Data): ConfiguratorCaseDetails? {
        return try {
            // Only the first use case is mapped. An empty use-case list yields null without
            // logging, while a null product, configurator or use-case list throws and is logged.
            with(input.product!!.configurator!!.useCases!!.firstOrNull()) {
                if (this != null)
                    ConfiguratorCaseDetails(
                        id = this.id!!,
                        name = this.name!!,
                        slots = this.slots!!.map { it!!.mapAlternative() }
                    )
                else null
            }
        } catch (e: NullPointerException) {
            logger.report(
                LogLevel.WARNING,
                "Error while fetching configurator details during response mapping.",
                t = e
            )
            null
        }
    }
}
