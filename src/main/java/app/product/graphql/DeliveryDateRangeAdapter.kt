/*
 * Reads and writes the ExpectedDeliveryDate of OrderSummaryData as an optional start and end
 * ZonedDateTime. Reading goes through ReadUtil.read, and writing goes through the adapter that
 * customScalarAdapters holds for DateTimeScalarType.scalarType, so both sides depend on that same
 * key.
 */
package app.product.graphql

import app.product.graphql.OrderSummaryData as FacetsResponse
import app.graphql.DateTimeScalarType
import app.shop.adapters.ReadUtil
import java.time.ZonedDateTime

object DeliveryDateRangeAdapter : bb.a_2<FacetsResponse.ExpectedDeliveryDate> {
    val RESPONSE_NAMES = listOf(
        "start",
        "end",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): FacetsResponse.ExpectedDeliveryDate {
        var start: ZonedDateTime? = null
        var end: ZonedDateTime? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> start = ReadUtil.read(customScalarAdapters, DateTimeScalarType.scalarType, reader, customScalarAdapters)
                1 -> end = ReadUtil.read(customScalarAdapters, DateTimeScalarType.scalarType, reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is checked, so a response holding only start yields an ExpectedDeliveryDate
        // whose end is null.
        return FacetsResponse.ExpectedDeliveryDate(
            start = start,
            end = end,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: FacetsResponse.ExpectedDeliveryDate) {
        writer.D("start")
        bb.b_2.b(customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.scalarType)).a(writer, customScalarAdapters, value.start)
        writer.D("end")
        bb.b_2.b(customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.scalarType)).a(writer, customScalarAdapters, value.end)
    }
}
