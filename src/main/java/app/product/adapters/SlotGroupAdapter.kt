/*
 * Maps ConfiguratorDetailsQuery.UseCase, which holds an id, a name and a list of slots. Method b
 * reads whichever of the three fields reader.L1 reports, in any order, and builds the value when
 * it returns anything else. Method a writes id, name and slots in that fixed order. Slots are
 * handed to ConfiguratorSlotAdapter, so this adapter sits between UseCasesAdapter above and the
 * slot-level adapters below.
 */
package app.product.adapters

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import configurator.query.ConfiguratorDetailsQuery

object SlotGroupAdapter : a_2<ConfiguratorDetailsQuery.UseCase> {
    val RESPONSE_NAMES =
        listOf("id", "name", "slots")

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2
    ): ConfiguratorDetailsQuery.UseCase {
        var id: String? = null
        var name: String? = null
        var slots: List<ConfiguratorDetailsQuery.Slot?>? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // id and name both go through b_2.i, whereas __typename and singularName in the
                // other adapters use b_2.a.
                0 ->
                    id =
                        b_2.i.b(
                            reader,
                            customScalarAdapters
                        )
                1 ->
                    name =
                        b_2.i.b(
                            reader,
                            customScalarAdapters
                        )
                // The slots chain is built from the inside out: b_2.c around
                // ConfiguratorSlotAdapter, then b_2.b, b_2.a and b_2.b. Method a repeats the same
                // chain so that reads and writes match.
                2 ->
                    slots =
                        b_2.b(
                            b_2.a(
                                b_2.b(b_2.c(ConfiguratorSlotAdapter, false))
                            )
                        ).b(
                            reader,
                            customScalarAdapters
                        )
                else -> break
            }
        }

        return ConfiguratorDetailsQuery.UseCase(
            id = id,
            name = name,
            slots = slots
                    )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: ConfiguratorDetailsQuery.UseCase
    ) {
        writer.D("id")
        b_2.i.a(writer, customScalarAdapters, value.id)
        writer.D("name")
        b_2.i.a(writer, customScalarAdapters, value.name)
        writer.D("slots")
        b_2.b(
            b_2.a(b_2.b(b_2.c(ConfiguratorSlotAdapter, false)))
        ).a(
            writer,
            customScalarAdapters,
            value.slots
        )
            }
        }
