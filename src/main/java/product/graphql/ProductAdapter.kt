/*
 * Reads and writes ConfiguratorQuery.Data, the outermost type among these adapters. Its product
 * field is delegated to ConfiguratorAdapter, which in turn reaches UseCasesAdapter,
 * SlotGroupAdapter and ProductInfoAdapter. The loop ends on any reader.L1 value other than 0, and
 * a missing product is left null.
 */
package product.graphql

import app.configurator.ConfiguratorQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object ProductAdapter : a_2<ConfiguratorQuery.Data> {
    val RESPONSE_NAMES = listOf("product")

    override fun b(reader: f_2, customScalarAdapters: b0_2): ConfiguratorQuery.Data {
        var _product: ConfiguratorQuery.Product? = null

        while (true) when (reader.L1(RESPONSE_NAMES)) {
            0 -> _product = b_2.b(b_2.c(ConfiguratorAdapter, false)).b(reader, customScalarAdapters)
            else -> break
        }

        return ConfiguratorQuery.Data(
            product = _product
        )
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: ConfiguratorQuery.Data) {
        writer.D("product")
        b_2.b(b_2.c(ConfiguratorAdapter, false)).a(writer, customScalarAdapters, value.product)
    }
}
