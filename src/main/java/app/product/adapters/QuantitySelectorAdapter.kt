/*
 * Maps the two scalar fields of ConfiguratorDetailsQuery.QuantitySelector: defaultQuantity goes
 * through b_2.k and isEnabled through b_2.l. ConfiguratorSlotAdapter uses the same b_2.k member
 * for discountPercentage. Method b fills whichever fields reader.L1 reports and builds the value
 * once it returns anything besides 0 or 1. Method a writes both names in list order.
 */
package app.product.adapters

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import configurator.query.ConfiguratorDetailsQuery

object QuantitySelectorAdapter : a_2<ConfiguratorDetailsQuery.QuantitySelector> {
    val RESPONSE_NAMES =
        listOf("defaultQuantity", "isEnabled")

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2
    ): ConfiguratorDetailsQuery.QuantitySelector {
        // Both fields stay null when their names are missing, and the constructor takes them as
        // they are, with no fallback call like the one in SingularNameAdapter.
        var defaultQuantity: Int? = null
        var isEnabled: Boolean? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 ->
                    defaultQuantity =
                        b_2.k.b(
                            reader,
                            customScalarAdapters
                        )
                1 ->
                    isEnabled =
                        b_2.l.b(
                            reader,
                            customScalarAdapters
                        )
                else -> break
            }
        }

        return ConfiguratorDetailsQuery.QuantitySelector(
            defaultQuantity = defaultQuantity,
            isEnabled = isEnabled,
        )
            }

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: ConfiguratorDetailsQuery.QuantitySelector
    ) {
        writer.D("defaultQuantity")
        b_2.k.a(writer, customScalarAdapters, value.defaultQuantity)
        writer.D("isEnabled")
        b_2.l.a(writer, customScalarAdapters, value.isEnabled)
            }
        }
