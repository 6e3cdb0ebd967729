/*
 * Maps ConfiguratorDetailsQuery.Product to and from a reader and a writer. Its single
 * "configurator" field is handled by UseCasesAdapter, wrapped through b_2.c and then b_2.b. Method
 * b builds the value from the reader, and method a emits it to the writer. Both use the same
 * wrapper chain, so the shape that is read matches the shape that is written.
 */
package app.product.adapters

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import configurator.query.ConfiguratorDetailsQuery

object ConfiguratorAdapter : a_2<ConfiguratorDetailsQuery.Product> {
    val RESPONSE_NAMES =
        listOf("configurator")

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2
    ): ConfiguratorDetailsQuery.Product {
        var configurator: ConfiguratorDetailsQuery.Configurator? = null

        while (true) {
            // The result of reader.L1 is matched as a position in RESPONSE_NAMES. Position 0 reads
            // configurator, and any other result ends the loop, so an absent field leaves
            // configurator null.
            when (reader.L1(RESPONSE_NAMES)) {
                0 ->
                    configurator =
                        b_2.b(b_2.c(UseCasesAdapter, false)).b(
                            reader,
                            customScalarAdapters
                        )
                else -> break
            }
        }

        return ConfiguratorDetailsQuery.Product(
            configurator = configurator,
        )
            }

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: ConfiguratorDetailsQuery.Product
    ) {
        writer.D("configurator")
        b_2.b(b_2.c(UseCasesAdapter, false)).a(
            writer,
            customScalarAdapters,
            value.configurator
        )
            }
        }
