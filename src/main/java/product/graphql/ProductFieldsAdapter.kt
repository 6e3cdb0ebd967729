/*
 * Reads and writes ConfiguratorQuery.DefaultProduct. The object combines a __typename field with
 * the fields that ConfiguratorProductAdapter handles.
 */
package product.graphql

import app.configurator.ConfiguratorQuery
import app.configurator.product.ConfiguratorProductAdapter
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object ProductFieldsAdapter : a_2<ConfiguratorQuery.DefaultProduct> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: b0_2): ConfiguratorQuery.DefaultProduct {
        var _typename: String? = null

        while (true) when (reader.L1(RESPONSE_NAMES)) {
            0 -> _typename = b_2.a.b(reader, customScalarAdapters)
            else -> break
        }
        // The fragment fields are read from the same object.
        reader.C()
        // This runs only after the __typename loop has ended, and it reads from the same reader
        // position that reader.C() leaves.
        val configuratorProduct = ConfiguratorProductAdapter.fromJson(reader, customScalarAdapters)
        // The missing-typename check comes after the fragment read, so the fragment is parsed even
        // when __typename never appeared.
        if (_typename == null) {
            bb.g_2.b(reader, "__typename")
        }

        return ConfiguratorQuery.DefaultProduct(
            __typename = _typename,
            configuratorProduct = configuratorProduct
        )
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: ConfiguratorQuery.DefaultProduct) {
        writer.D("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        // No writer.D call comes before this, unlike the __typename field, so the fragment's
        // output follows the typename without a key of its own.
        ConfiguratorProductAdapter.toJson(writer, customScalarAdapters, value.configuratorProduct)
    }
}
