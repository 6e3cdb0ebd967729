/*
 * Reads and writes ConfiguratorQuery.QuantitySelector, a default quantity and an enabled flag. The
 * quantity goes through b_2.k, the same adapter as the slot discount, and the flag goes through
 * b_2.l. Each is left null when its key never arrives, and any other reader.L1 value ends the
 * loop.
 */
package product.graphql

import app.configurator.ConfiguratorQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object QuantitySelectorAdapter : a_2<ConfiguratorQuery.QuantitySelector> {
    val RESPONSE_NAMES = listOf("defaultQuantity", "isEnabled")

    override fun b(reader: f_2, customScalarAdapters: b0_2): ConfiguratorQuery.QuantitySelector {
        var _defaultQuantity: Int? = null
        var _isEnabled: Boolean? = null

        while (true) when (reader.L1(RESPONSE_NAMES)) {
            0 -> _defaultQuantity = b_2.k.b(reader, customScalarAdapters)
            1 -> _isEnabled = b_2.l.b(reader, customScalarAdapters)
            else -> break
        }

        return ConfiguratorQuery.QuantitySelector(
            defaultQuantity = _defaultQuantity,
            isEnabled = _isEnabled
        )
    }

    /**
     * Both keys are always written in the RESPONSE_NAMES order, so output has the same shape
     * whether or not the values are null.
     */
    override fun a(writer: g_2, customScalarAdapters: b0_2, value: ConfiguratorQuery.QuantitySelector) {
        writer.D("defaultQuantity")
        b_2.k.a(writer, customScalarAdapters, value.defaultQuantity)
        writer.D("isEnabled")
        b_2.l.a(writer, customScalarAdapters, value.isEnabled)
    }
}
