/*
 * Reads and writes a ChargingSessionFragment. b collects five fields into nullable locals: it
 * decodes the date-times through the custom scalar adapter registered for DateTimeScalarType,
 * resolves status by matching its raw string, and reads override through OverrideAdapter. It then
 * requires id, startDatetime and status. a writes the same five fields in list order.
 */
package app.charging

import app.analytics.core.b0_2
import app.graphql.CpoSessionStatus
import app.graphql.DateTimeScalarType
import java.time.ZonedDateTime

object ChargingSessionFragmentAdapter : bb.a_2<ChargingSessionFragment> {
    val RESPONSE_NAMES = listOf("id", "startDatetime", "endDatetime", "status", "override")
    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): ChargingSessionFragment {
        var id: String? = null
        var startDatetime: ZonedDateTime? = null
        var endDatetime: ZonedDateTime? = null
        var status: CpoSessionStatus? = null
        var override: ChargingSessionFragment.Override? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> {
                    id = bb.b_2.a.b(reader, customScalarAdapters)
                }
                1 -> {
                    startDatetime = customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type).b(reader, customScalarAdapters)
                }
                2 -> {
                    // Unlike startDatetime, the adapter for endDatetime is passed through
                    // bb.b_2.b, as override's is, and both stay optional in the constructed
                    // fragment.
                    endDatetime = bb.b_2.b(customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type)).b(reader, customScalarAdapters)
                }
                3 -> {
                    val rawStatus = reader.F()!!
                    // A string that equals no entry's rawValue falls back to UNKNOWN__ instead of
                    // failing, while a null raw value throws through !!.
                    status = CpoSessionStatus.entries.find { it.rawValue == rawStatus } ?: CpoSessionStatus.UNKNOWN__
                }
                4 -> {
                    override = bb.b_2.b(bb.b_2.c(OverrideAdapter, true)).b(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // a missing required field throws
        return ChargingSessionFragment(
            sessionId = id ?: bb.g_2.b(reader, "id"),
            startDatetime = startDatetime ?: bb.g_2.b(reader, "startDatetime"),
            endDatetime = endDatetime,
            status = status ?: bb.g_2.b(reader, "status"),
            override = override,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: ChargingSessionFragment) {
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.sessionId)
        writer.D("startDatetime")
        customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type).a(writer, customScalarAdapters, value.startDatetime)
        writer.D("endDatetime")
        bb.b_2.b(customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type)).a(writer, customScalarAdapters, value.endDatetime)
        writer.D("status")
        // Status is written as the entry's rawValue string, the same form the reading branch
        // matches against.
        bb.b_2.a.a(writer, customScalarAdapters, value.status.rawValue)
        writer.D("override")
        bb.b_2.b(bb.b_2.c(OverrideAdapter, true)).a(writer, customScalarAdapters, value.override)
    }
}
