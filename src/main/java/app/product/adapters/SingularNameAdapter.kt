/*
 * Maps ConfiguratorDetailsQuery.ProductType, the innermost type in this chain, reached from
 * ProductTypeAdapter. Its only field, singularName, is read and written through b_2.a, the same
 * member ProductFieldsAdapter uses for __typename.
 */
package app.product.adapters

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import configurator.query.ConfiguratorDetailsQuery

object SingularNameAdapter : a_2<ConfiguratorDetailsQuery.ProductType> {
    val RESPONSE_NAMES =
        listOf("singularName")

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2
    ): ConfiguratorDetailsQuery.ProductType {
        var singularName: String? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 ->
                    singularName =
                        b_2.a.b(
                            reader,
                            customScalarAdapters
                        )
                else -> break
            }
        }

        // When reader.L1 never returned 0, singularName is null, and the result of
        // bb.g_2.b(reader, "singularName") is used in its place.
        return ConfiguratorDetailsQuery.ProductType(
            singularName = singularName ?: bb.g_2.b(reader, "singularName"),
        )
            }

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: ConfiguratorDetailsQuery.ProductType
    ) {
        writer.D("singularName")
        b_2.a.a(writer, customScalarAdapters, value.singularName)
            }
        }
