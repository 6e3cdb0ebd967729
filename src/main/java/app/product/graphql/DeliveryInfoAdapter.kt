/*
 * Reads and writes the DeliveryInformation of OrderSummaryData, imported as FacetsResponse. It
 * combines nested adapters for carrier, address and expected delivery date with scalar adapters
 * for the URL and the date, and an enum lookup for the delivery status. Only deliveryStatus is
 * required; the other seven fields may be absent and stay null. Writing emits all eight names in
 * RESPONSE_NAMES order, using the server name isTelmetixDelivery.
 */
package app.product.graphql

import app.product.graphql.OrderSummaryData as FacetsResponse
import android.net.Uri
import app.graphql.DateTimeScalarType
import app.graphql.DeliveryStatus
import app.graphql.ShipmentMethodType
import app.graphql.UriType
import adapters.ShipmentMethodTypeAdapter
import app.shop.adapters.ReadUtil
import java.time.ZonedDateTime

object DeliveryInfoAdapter : bb.a_2<FacetsResponse.DeliveryInformation> {
    /**
     * Branch numbers in b are positions in this list, so reordering it without the when branches
     * would put values in the wrong variables.
     */
    val RESPONSE_NAMES = listOf(
        "deliveryStatus",
        "carrier",
        "deliveryAddress",
        "expectedDeliveryDate",
        "trackAndTraceUrl",
        "deliveryDate",
        "isTelmetixDelivery",
        "shipmentMethod",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): FacetsResponse.DeliveryInformation {
        var deliveryStatus: DeliveryStatus? = null
        var carrier: FacetsResponse.Carrier? = null
        var deliveryAddress: FacetsResponse.DeliveryAddress? = null
        var expectedDeliveryDate: FacetsResponse.ExpectedDeliveryDate? = null
        var trackAndTraceUrl: Uri? = null
        var deliveryDate: ZonedDateTime? = null
        var isOwnDelivery: Boolean? = null
        var shipmentMethod: ShipmentMethodType? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // The raw value is compared with each DeliveryStatus entry's rawValue; a value
                // that no entry carries becomes DeliveryStatus.UNKNOWN__ instead of failing, while
                // a null from reader.F() throws NullPointerException at the !! operator.
                0 -> deliveryStatus = reader.F()!!.let { rawValue ->
                    DeliveryStatus.entries.find { it.rawValue == rawValue } ?: DeliveryStatus.UNKNOWN__
                }

                1 -> carrier = bb.b_2.b(bb.b_2.c(CarrierAdapter, false)).b(reader, customScalarAdapters)
                2 -> deliveryAddress = bb.b_2.b(bb.b_2.c(AddressAdapter, false)).b(reader, customScalarAdapters)
                3 -> expectedDeliveryDate = bb.b_2.b(bb.b_2.c(DeliveryDateRangeAdapter, false)).b(reader, customScalarAdapters)
                // ReadUtil.read gets the same UriType.type key that a uses for writing
                // trackAndTraceUrl, so the two must be changed together.
                4 -> trackAndTraceUrl = ReadUtil.read(customScalarAdapters, UriType.type, reader, customScalarAdapters)
                5 -> deliveryDate = ReadUtil.read(customScalarAdapters, DateTimeScalarType.scalarType, reader, customScalarAdapters)
                // The server field is named isTelmetixDelivery; it is stored as isOwnDelivery and
                // written back under the server name.
                6 -> isOwnDelivery = bb.b_2.l.b(reader, customScalarAdapters)
                7 -> shipmentMethod = bb.b_2.b(ShipmentMethodTypeAdapter).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Of the eight fields, only deliveryStatus is passed to bb.g_2.b when it is missing.
        if (deliveryStatus == null) {
            bb.g_2.b(reader, "deliveryStatus")
        }

        return FacetsResponse.DeliveryInformation(
            deliveryStatus = deliveryStatus,
            carrier = carrier,
            deliveryAddress = deliveryAddress,
            expectedDeliveryDate = expectedDeliveryDate,
            trackAndTraceUrl = trackAndTraceUrl,
            deliveryDate = deliveryDate,
            isTelmetixDelivery = isOwnDelivery,
            shipmentMethod = shipmentMethod,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: FacetsResponse.DeliveryInformation) {
        writer.D("deliveryStatus")
        // The enum goes out as its rawValue, the same form that b compares against when reading.
        writer.H(value.deliveryStatus.rawValue)
        writer.D("carrier")
        bb.b_2.b(bb.b_2.c(CarrierAdapter, false)).a(writer, customScalarAdapters, value.carrier)
        writer.D("deliveryAddress")
        bb.b_2.b(bb.b_2.c(AddressAdapter, false)).a(writer, customScalarAdapters, value.deliveryAddress)
        writer.D("expectedDeliveryDate")
        bb.b_2.b(bb.b_2.c(DeliveryDateRangeAdapter, false)).a(writer, customScalarAdapters, value.expectedDeliveryDate)
        writer.D("trackAndTraceUrl")
        bb.b_2.b(customScalarAdapters.e<Uri>(UriType.type)).a(writer, customScalarAdapters, value.trackAndTraceUrl)
        writer.D("deliveryDate")
        bb.b_2.b(customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.scalarType)).a(writer, customScalarAdapters, value.deliveryDate)
        writer.D("isTelmetixDelivery")
        bb.b_2.l.a(writer, customScalarAdapters, value.isTelmetixDelivery)
        writer.D("shipmentMethod")
        bb.b_2.b(ShipmentMethodTypeAdapter).a(writer, customScalarAdapters, value.shipmentMethod)
    }
}
