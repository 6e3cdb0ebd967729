/*
 * Reads and writes ConfiguratorQuery.UseCase: an id, a name and a list of slots. The id and name
 * use the same b_2.i adapter as the slot texts. Each slot goes through ProductInfoAdapter, and the
 * loop stops on the first reader.L1 value outside 0 to 2.
 */
package product.graphql

import app.configurator.ConfiguratorQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object SlotGroupAdapter : a_2<ConfiguratorQuery.UseCase> {
    val RESPONSE_NAMES = listOf("id", "name", "slots")

    override fun b(reader: f_2, customScalarAdapters: b0_2): ConfiguratorQuery.UseCase {
        var _id: String? = null
        var _name: String? = null
        var _slots: List<ConfiguratorQuery.Slot?>? = null

        while (true) when (reader.L1(RESPONSE_NAMES)) {
            0 -> _id = b_2.i.b(reader, customScalarAdapters)
            1 -> _name = b_2.i.b(reader, customScalarAdapters)
            // The slot list may hold null entries and may itself be null. The write method repeats
            // this exact wrapping, so the two must change together.
            2 -> _slots = b_2.b(b_2.a(b_2.b(b_2.c(ProductInfoAdapter, false)))).b(reader, customScalarAdapters)
            else -> break
        }

        return ConfiguratorQuery.UseCase(
            id = _id,
            name = _name,
            slots = _slots
        )
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: ConfiguratorQuery.UseCase) {
        writer.D("id")
        b_2.i.a(writer, customScalarAdapters, value.id)
        writer.D("name")
        b_2.i.a(writer, customScalarAdapters, value.name)
        writer.D("slots")
        b_2.b(b_2.a(b_2.b(b_2.c(ProductInfoAdapter, false)))).a(writer, customScalarAdapters, value.slots)
    }
}
