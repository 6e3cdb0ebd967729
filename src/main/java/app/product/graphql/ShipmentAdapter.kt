/*
 * Maps shipment details to and from OrderStatusElement.DeliveryInformation. b walks the five keys
 * in RESPONSE_NAMES. It takes the expected delivery period from PeriodAdapter, takes the tracking
 * link and delivery time through scalar adapters keyed by UriType.key and
 * DateTimeScalarType.scalarType, and takes the shipment method from the imported
 * ShipmentMethodTypeAdapter. a writes the same five keys in the same order. No field is checked
 * for null, so every property may come back null.
 */
package app.product.graphql

import android.net.Uri
import app.graphql.DateTimeScalarType
import app.graphql.ShipmentMethodType
import app.graphql.UriType
import app.shop.adapters.ReadUtil
import adapters.ShipmentMethodTypeAdapter as ScalarEnumAdapterF
import app.product.graphql.OrderStatusElement2 as OrderStatusElement
import java.time.ZonedDateTime

object ShipmentAdapter : bb.a_2<OrderStatusElement.DeliveryInformation> {
    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): OrderStatusElement.DeliveryInformation {
        // All five locals start null and stay null for any key that never arrives; repeated keys
        // overwrite earlier values.
        var expectedDeliveryDate: OrderStatusElement.ExpectedDeliveryDate? =
            null

        var trackAndTraceUrl: Uri? = null
        var deliveryDate: ZonedDateTime? = null
        var isOwnDelivery: Boolean? = null
        var shipmentMethod: ShipmentMethodType? =
            null

        while (
            true
        ) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 ->
                    expectedDeliveryDate = bb.b_2.b(
                        bb.b_2.c(
                            PeriodAdapter,
                            false
                        )
                    )
                        .b(reader, customScalarAdapters)
                // The reader goes through ReadUtil.read here, while the writer uses
                // customScalarAdapters directly with the same keys. Changing a key on one side
                // needs the same change on the other.
                1 ->
                    trackAndTraceUrl = ReadUtil.read(
                        customScalarAdapters,
                        UriType.key,
                        reader,
                        customScalarAdapters
                    )

                2 -> deliveryDate =
                    ReadUtil.read(
                        customScalarAdapters,
                        DateTimeScalarType.scalarType,
                        reader,
                        customScalarAdapters
                    )
                // The response key at index 3 is "isTelmetixDelivery", stored here as
                // isOwnDelivery.
                3 -> isOwnDelivery =
                    bb.b_2.l.b(reader, customScalarAdapters)
                4 -> shipmentMethod =
                    bb.b_2.b(ScalarEnumAdapterF)
                        .b(reader, customScalarAdapters)
                else -> return OrderStatusElement.DeliveryInformation(
                    expectedDeliveryDate = expectedDeliveryDate,
                    trackAndTraceUrl = trackAndTraceUrl,
                    deliveryDate = deliveryDate,
                    isOwnDelivery = isOwnDelivery,
                    shipmentMethod = shipmentMethod
                )
            }
        }

    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: OrderStatusElement.DeliveryInformation
    ) {
        writer.D("expectedDeliveryDate")
        bb.b_2.b(bb.b_2.c(PeriodAdapter, false))
            .a(writer, customScalarAdapters, value.expectedDeliveryDate)
        writer.D("trackAndTraceUrl")
        bb.b_2.b(customScalarAdapters.e<Uri>(UriType.key))
            .a(writer, customScalarAdapters, value.trackAndTraceUrl)
        writer.D("deliveryDate")
        bb.b_2.b(customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.scalarType))
            .a(writer, customScalarAdapters, value.deliveryDate)
        // The key written here differs from the property name. It must equal the fourth entry of
        // RESPONSE_NAMES for written data to read back into isOwnDelivery.
        writer.D("isTelmetixDelivery")
        bb.b_2.l.a(writer, customScalarAdapters, value.isOwnDelivery)
        writer.D("shipmentMethod")
        bb.b_2.b(ScalarEnumAdapterF)
            .a(writer, customScalarAdapters, value.shipmentMethod)
    }

    /**
     * Positions 0 to 4 in this list are the branch numbers used by b; for example, 2 selects
     * deliveryDate.
     */
    val RESPONSE_NAMES = listOf(
        "expectedDeliveryDate",
        "trackAndTraceUrl",
        "deliveryDate",
        "isTelmetixDelivery",
        "shipmentMethod"
    )
}
