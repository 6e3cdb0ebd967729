/*
 * Top-level mapping for ConfiguratorDetailsQuery.Data, whose one "product" field is handed to
 * ConfiguratorAdapter, which in turn reaches UseCasesAdapter and the adapters below it. Method b
 * reads until reader.L1 gives anything other than 0 and builds Data with product left null if it
 * never appeared. Method a writes the name, then the value, through the same wrapper chain.
 */
package app.product.adapters

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import configurator.query.ConfiguratorDetailsQuery

object ProductAdapter : a_2<ConfiguratorDetailsQuery.Data> {
    val RESPONSE_NAMES =
        listOf("product")

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2
    ): ConfiguratorDetailsQuery.Data {
        var product: ConfiguratorDetailsQuery.Product? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 ->
                    product =
                        b_2.b(b_2.c(ConfiguratorAdapter, false)).b(
                            reader,
                            customScalarAdapters
                        )
                else -> break
            }
        }

        return ConfiguratorDetailsQuery.Data(
            product = product,
        )
                    }

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: ConfiguratorDetailsQuery.Data
    ) {
        writer.D("product")
        b_2.b(b_2.c(ConfiguratorAdapter, false)).a(writer, customScalarAdapters, value.product)
    }
                }
