/*
 * Maps ConfiguratorDetailsQuery.DefaultProduct, whose one field productType is handled by
 * SingularNameAdapter through b_2.c alone, without the outer b_2.b that the other nested fields
 * use. Method b reads until reader.L1 stops returning 0. Method a writes the name and passes
 * value.productType on as it is.
 */
package app.product.adapters

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import configurator.query.ConfiguratorDetailsQuery

object ProductTypeAdapter : a_2<ConfiguratorDetailsQuery.DefaultProduct> {
    val RESPONSE_NAMES =
        listOf("productType")

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2
    ): ConfiguratorDetailsQuery.DefaultProduct {
        var productType: ConfiguratorDetailsQuery.ProductType? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 ->
                    productType =
                        b_2.c(SingularNameAdapter, false).b(
                            reader,
                            customScalarAdapters
                        )
                else -> break
            }
        }

        // If productType never appeared, bb.g_2.b is called with the reader and the field name,
        // instead of passing null to the constructor.
        return ConfiguratorDetailsQuery.DefaultProduct(
            productType = productType ?: bb.g_2.b(reader, "productType"),
        )
            }

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: ConfiguratorDetailsQuery.DefaultProduct
    ) {
        writer.D("productType")
        b_2.c(SingularNameAdapter, false).a(writer, customScalarAdapters, value.productType)
            }
        }
