/*
 * Converts between JSON objects and OrderResponse values, using one adapter for each property
 * type, all resolved from the given Moshi when the adapter is built. fromJson reads names in any
 * order into local variables and skips unknown names. After endObject it builds OrderResponse,
 * throwing when any of the seven required properties is null or absent. The five address,
 * discount, shipment cost and tracking properties may be null or absent, and toJson writes all
 * twelve properties in one fixed order through the same adapters.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import strings.GeneratedAdapterNames
import java.time.LocalDateTime

/**
 * Moshi adapter for [OrderResponse].
 */
class OrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderResponse>() {
    /**
     * selectName returns the position of a name in this list, or -1 for a name not in it, so this
     * order must match the numbered branches in fromJson; for example "orderStatusId" is index 4.
     */
    private val options: Options = Options.of(
        "orderLines", "orderId", "totalPriceIncVat", "orderStatus", "orderStatusId",
        "orderDateISO8601", "shipmentAddress", "invoiceAddress", "totalDiscountIncVat",
        "totalShipmentCostIncVat", "trackAndTraceUrl", "cancelable"
    )

    /**
     * Built from a parameterized List<OrderLineResponse> type; the last argument of each
     * moshi.adapter call names the property in lookup error messages, while the JSON keys come
     * from options.
     */
    private val listOfOrderLineResponseAdapter: JsonAdapter<List<OrderLineResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                OrderLineResponse::class.java
            ),
            emptySet(), "orderLines"
        )

    /**
     * Shared by orderId and orderStatus, which are both required strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    /**
     * Resolved for the primitive double type and used only for the required totalPriceIncVat.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "totalPriceIncVat")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "orderStatusId")

    /**
     * Construction needs the given Moshi to supply a LocalDateTime adapter, and how the date text
     * is parsed is up to that adapter.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(
            LocalDateTime::class.java,
            emptySet(), "orderDateISO8601"
        )

    /**
     * One adapter serves both shipmentAddress and invoiceAddress.
     */
    private val nullableAddressResponseAdapter: JsonAdapter<AddressResponse?> =
        moshi.adapter(
            AddressResponse::class.java,
            emptySet(), "shipmentAddress"
        )

    /**
     * Resolved for the boxed Double type, matching its nullable Double? declaration, and shared by
     * the discount and the shipment cost.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(), "totalDiscountIncVat"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "trackAndTraceUrl")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "cancelable")

    override fun toString(): String {
        return GeneratedAdapterNames.build(35, "GeneratedJsonAdapter(OrderResponse)")
    }

    /**
     * Never returns null: it either returns an OrderResponse or throws.
     */
    override fun fromJson(reader: JsonReader): OrderResponse? {
        reader.beginObject()
        // Every variable starts null, so after the loop null means the name never appeared or held
        // null; a name that appears twice keeps its later value.
        var orderLines: List<OrderLineResponse>? = null
        var orderId: String? = null
        var totalPriceIncVat: Double? = null
        var orderStatus: String? = null
        var orderStatusId: Int? = null
        var orderDateISO8601: LocalDateTime? = null
        var shipmentAddress: AddressResponse? = null
        var invoiceAddress: AddressResponse? = null
        var totalDiscountIncVat: Double? = null
        var totalShipmentCostIncVat: Double? = null
        var trackAndTraceUrl: String? = null
        var cancelable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips the unknown name and its whole value, nested objects and arrays
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required property throws unexpectedNull at once, naming the
                // property and the reader's path.
                0 -> orderLines =
                    listOfOrderLineResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "orderLines", "orderLines",
                            reader
                        )
                1 -> orderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "orderId", "orderId",
                        reader
                    )

                2 -> totalPriceIncVat = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalPriceIncVat", "totalPriceIncVat",
                        reader
                    )

                3 -> orderStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "orderStatus", "orderStatus",
                        reader
                    )

                4 -> orderStatusId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "orderStatusId", "orderStatusId",
                        reader
                    )

                5 -> orderDateISO8601 = localDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "orderDateISO8601", "orderDateISO8601",
                        reader
                    )

                // For optional properties a JSON null and a missing name both leave the variable
                // null, so the two cases give the same result.
                6 -> shipmentAddress = nullableAddressResponseAdapter.fromJson(reader)
                7 -> invoiceAddress = nullableAddressResponseAdapter.fromJson(reader)
                8 -> totalDiscountIncVat = nullableDoubleAdapter.fromJson(reader)
                9 -> totalShipmentCostIncVat = nullableDoubleAdapter.fromJson(reader)
                10 -> trackAndTraceUrl = nullableStringAdapter.fromJson(reader)
                11 -> cancelable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cancelable", "cancelable",
                        reader
                    )
            }
        }
        // The object is closed before the checks below, so a missing required property is reported
        // only after the whole object has been consumed.
        reader.endObject()
        // Arguments are positional and must follow the constructor order of OrderResponse; the
        // required ones are checked from orderLines to cancelable, so the first absent one in that
        // order is the one reported.
        return OrderResponse(
            orderLines ?: throw Util.missingProperty(
                "orderLines", "orderLines",
                reader
            ),
            orderId ?: throw Util.missingProperty(
                "orderId", "orderId",
                reader
            ),
            totalPriceIncVat ?: throw Util.missingProperty(
                "totalPriceIncVat",
                "totalPriceIncVat",
                reader
            ),
            orderStatus ?: throw Util.missingProperty(
                "orderStatus",
                "orderStatus", reader
            ),
            orderStatusId ?: throw Util.missingProperty(
                "orderStatusId",
                "orderStatusId", reader
            ),
            orderDateISO8601 ?: throw Util.missingProperty(
                "orderDateISO8601",
                "orderDateISO8601", reader
            ),
            shipmentAddress,
            invoiceAddress,
            totalDiscountIncVat,
            totalShipmentCostIncVat,
            trackAndTraceUrl,
            cancelable ?: throw Util.missingProperty(
                "cancelable", "cancelable",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderResponse?) {
        // A null value is rejected rather than written as JSON null.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("orderLines")
        listOfOrderLineResponseAdapter.toJson(writer, value_.orderLines)
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("totalPriceIncVat")
        doubleAdapter.toJson(writer, value_.totalPriceIncVat)
        writer.name("orderStatus")
        stringAdapter.toJson(writer, value_.orderStatus)
        writer.name("orderStatusId")
        intAdapter.toJson(writer, value_.orderStatusId)
        writer.name("orderDateISO8601")
        localDateTimeAdapter.toJson(writer, value_.orderDateISO8601)
        // Optional properties are passed to their adapters even when they are null.
        writer.name("shipmentAddress")
        nullableAddressResponseAdapter.toJson(writer, value_.shipmentAddress)
        writer.name("invoiceAddress")
        nullableAddressResponseAdapter.toJson(writer, value_.invoiceAddress)
        writer.name("totalDiscountIncVat")
        nullableDoubleAdapter.toJson(writer, value_.totalDiscountIncVat)
        writer.name("totalShipmentCostIncVat")
        nullableDoubleAdapter.toJson(writer, value_.totalShipmentCostIncVat)
        writer.name("trackAndTraceUrl")
        nullableStringAdapter.toJson(writer, value_.trackAndTraceUrl)
        writer.name("cancelable")
        booleanAdapter.toJson(writer, value_.cancelable)
        writer.endObject()
    }
}
