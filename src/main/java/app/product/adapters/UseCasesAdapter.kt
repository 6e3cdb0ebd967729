/*
 * Maps ConfiguratorDetailsQuery.Configurator, whose useCases field is handled by SlotGroupAdapter
 * wrapped in b_2.c, b_2.b, b_2.a and b_2.b. It is reached from ConfiguratorAdapter, and method a
 * writes the single name followed by value.useCases through the same chain.
 */
package app.product.adapters

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import configurator.query.ConfiguratorDetailsQuery

object UseCasesAdapter : a_2<ConfiguratorDetailsQuery.Configurator> {
    val RESPONSE_NAMES =
        listOf("useCases")

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2
    ): ConfiguratorDetailsQuery.Configurator {
        var useCases: List<ConfiguratorDetailsQuery.UseCase?>? = null

        while (true) {
            // Unlike the other adapters, b returns from inside the loop on any result other than
            // 0. There is no break and no code after the loop, and useCases is still null at that
            // point if position 0 never came.
            when (reader.L1(RESPONSE_NAMES)) {
                0 ->
                    useCases =
                        b_2.b(b_2.a(b_2.b(b_2.c(SlotGroupAdapter, false))))
                            .b(
                                reader,
                                customScalarAdapters
                            )
                else ->
                    return ConfiguratorDetailsQuery.Configurator(
                        useCases = useCases,
                    )
            }
        }
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: ConfiguratorDetailsQuery.Configurator
    ) {
        writer.D("useCases")
        b_2.b(b_2.a(b_2.b(b_2.c(SlotGroupAdapter, false)))).a(
            writer,
            customScalarAdapters,
            value.useCases
        )
    }
}
