/*
 * Reads and writes ConfiguratorQuery.ProductId, the single-field object that products list entries
 * are built from.
 */
package product.graphql

import app.configurator.ConfiguratorQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object IdAdapter : a_2<ConfiguratorQuery.ProductId> {
    val RESPONSE_NAMES = listOf("id")

    override fun b(reader: f_2, customScalarAdapters: b0_2): ConfiguratorQuery.ProductId {
        var _id: Int? = null

        while (true) when (reader.L1(RESPONSE_NAMES)) {
            0 -> _id = b_2.b.b(reader, customScalarAdapters)
            else -> break
        }

        // This is the only check of its kind for id. When no id was read, the reader and the name
        // "id" go to bb.g_2.b before the object is built from _id.
        if (_id == null) {
            bb.g_2.b(reader, "id")
        }

        return ConfiguratorQuery.ProductId(
            id = _id
        )
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: ConfiguratorQuery.ProductId) {
        writer.D("id")
        b_2.b.a(writer, customScalarAdapters, value.id)
    }
}
