/*
 * Maps ConfiguratorDetailsQuery.ProductItem, which pairs a __typename with a
 * ConfiguratorProductFragmentAdapter result read from the same reader. Method b reads __typename
 * first, rewinds the reader with C, then lets the fragment adapter make its own pass. Method a
 * writes __typename and then hands the same writer to the fragment adapter, so both sets of fields
 * are written one after the other.
 */
package app.product.adapters

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import app.graphql.adapters.ConfiguratorProductFragmentAdapter
import configurator.query.ConfiguratorDetailsQuery

object ProductFieldsAdapter : a_2<ConfiguratorDetailsQuery.ProductItem> {
    val RESPONSE_NAMES =
        listOf("__typename")

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2
    ): ConfiguratorDetailsQuery.ProductItem {
        var __typename: String? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 ->
                    __typename =
                        b_2.a.b(
                            reader,
                            customScalarAdapters
                        )
                else -> break
            }
        }
        // Go back to the start of the object so the fragment reads its own fields
        reader.C()
        val configuratorProductFragment = ConfiguratorProductFragmentAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        // __typename falls back to bb.g_2.b(reader, "__typename") only when the loop never matched
        // position 0. The fragment is read either way.
        return ConfiguratorDetailsQuery.ProductItem(
            __typename = __typename ?: bb.g_2.b(reader, "__typename"),
            configuratorProductFragment = configuratorProductFragment,
        )
                }

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: ConfiguratorDetailsQuery.ProductItem
    ) {
        writer.D("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        ConfiguratorProductFragmentAdapter.toJson(writer, customScalarAdapters, value.configuratorProductFragment)
            }
        }
