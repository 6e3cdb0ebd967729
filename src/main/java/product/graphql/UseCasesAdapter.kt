/*
 * Reads and writes ConfiguratorQuery.Configurator, whose single useCases list is built entry by
 * entry with SlotGroupAdapter. The loop stops on any reader.L1 value other than 0, and a missing
 * key leaves useCases null.
 */
package product.graphql

import app.configurator.ConfiguratorQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object UseCasesAdapter : a_2<ConfiguratorQuery.Configurator> {
    val RESPONSE_NAMES = listOf("useCases")

    override fun b(reader: f_2, customScalarAdapters: b0_2): ConfiguratorQuery.Configurator {
        var _useCases: List<ConfiguratorQuery.UseCase?>? = null

        while (true) when (reader.L1(RESPONSE_NAMES)) {
            // The list type allows null entries and a null list. The write method uses the same
            // wrapping of SlotGroupAdapter, and it must stay identical to this one.
            0 -> _useCases = b_2.b(b_2.a(b_2.b(b_2.c(SlotGroupAdapter, false)))).b(reader, customScalarAdapters)
            else -> break
        }

        return ConfiguratorQuery.Configurator(
            useCases = _useCases
        )
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: ConfiguratorQuery.Configurator) {
        writer.D("useCases")
        b_2.b(b_2.a(b_2.b(b_2.c(SlotGroupAdapter, false)))).a(writer, customScalarAdapters, value.useCases)
    }
}
