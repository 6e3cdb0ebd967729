/*
 * Reads and writes a SyviTroFragment. b fills five nullable locals as the when matches indexes of
 * RESPONSE_NAMES, leaves uuid optional, and requires the two flags and both times. The times are
 * decoded through the custom scalar adapter registered for TimeScalarType. a writes the fields in
 * the same order.
 */
package app.charging

import app.analytics.core.b0_2
import app.graphql.TimeScalarType
import java.time.LocalTime

object SyviTroFragmentAdapter : bb.a_2<SyviTroFragment> {
    val RESPONSE_NAMES = listOf("uuid", "active", "sentSuccessfully", "startTime", "endTime")
    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): SyviTroFragment {
        var uuid: String? = null
        var active: Boolean? = null
        var sentSuccessfully: Boolean? = null
        var startTime: LocalTime? = null
        var endTime: LocalTime? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> {
                    // uuid uses the same bb.b_2.i adapter as zipCode in AddressAdapter and is the
                    // only field passed through without a required check.
                    uuid = bb.b_2.i.b(reader, customScalarAdapters)
                }
                1 -> {
                    active = bb.b_2.f.b(reader, customScalarAdapters)
                }
                2 -> {
                    sentSuccessfully = bb.b_2.f.b(reader, customScalarAdapters)
                }
                3 -> {
                    // Both times look up the TimeScalarType adapter in customScalarAdapters on
                    // every read, so whatever is registered there decides the accepted time
                    // format.
                    startTime = customScalarAdapters.e<LocalTime>(TimeScalarType.type).b(reader, customScalarAdapters)
                }
                4 -> {
                    endTime = customScalarAdapters.e<LocalTime>(TimeScalarType.type).b(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // a missing required field throws
        return SyviTroFragment(
            uuid = uuid,
            active = active ?: bb.g_2.b(reader, "active"),
            sentSuccessfully = sentSuccessfully ?: bb.g_2.b(reader, "sentSuccessfully"),
            startTime = startTime ?: bb.g_2.b(reader, "startTime"),
            endTime = endTime ?: bb.g_2.b(reader, "endTime"),
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: SyviTroFragment) {
        writer.D("uuid")
        bb.b_2.i.a(writer, customScalarAdapters, value.uuid)
        writer.D("active")
        bb.b_2.f.a(writer, customScalarAdapters, value.active)
        writer.D("sentSuccessfully")
        bb.b_2.f.a(writer, customScalarAdapters, value.sentSuccessfully)
        writer.D("startTime")
        // Writing uses the same registered adapter, which keeps the written times in the form that
        // b reads back.
        customScalarAdapters.e<LocalTime>(TimeScalarType.type).a(writer, customScalarAdapters, value.startTime)
        writer.D("endTime")
        customScalarAdapters.e<LocalTime>(TimeScalarType.type).a(writer, customScalarAdapters, value.endTime)
    }
}
