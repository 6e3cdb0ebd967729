/*
 * Reads and writes ConfiguratorQuery.Product, whose only field, configurator, goes through
 * UseCasesAdapter wrapped by b_2.c and b_2.b. Reading stops on the first reader.L1 value other
 * than 0, so an absent key leaves configurator null and a repeated one keeps the last value.
 */
package product.graphql

import app.configurator.ConfiguratorQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object ConfiguratorAdapter : a_2<ConfiguratorQuery.Product> {
    val RESPONSE_NAMES = listOf("configurator")

    override fun b(reader: f_2, customScalarAdapters: b0_2): ConfiguratorQuery.Product {
        var _configurator: ConfiguratorQuery.Configurator? = null

        while (true) when (reader.L1(RESPONSE_NAMES)) {
            0 -> _configurator = b_2.b(b_2.c(UseCasesAdapter, false)).b(reader, customScalarAdapters)
            else -> break
        }

        return ConfiguratorQuery.Product(
            configurator = _configurator
        )
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: ConfiguratorQuery.Product) {
        writer.D("configurator")
        // Writing always emits the key first, even when value.configurator is null.
        b_2.b(b_2.c(UseCasesAdapter, false)).a(writer, customScalarAdapters, value.configurator)
    }
}
