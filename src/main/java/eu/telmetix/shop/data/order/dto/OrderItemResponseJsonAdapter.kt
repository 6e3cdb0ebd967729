/*
 * Reads and writes the seven-field order JSON object for OrderItemResponse through Moshi. The
 * constructor takes one delegate adapter per field type from the given Moshi instance. fromJson
 * walks the object key by key, storing each value in a nullable local until the object ends, and
 * only then builds the response with every field required. A JSON null fails at once, while an
 * absent key fails at construction; toJson emits the same keys in the same order.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.LocalDateTime

class OrderItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemResponse>() {
    /**
     * The when branches in fromJson depend on this exact order, from "orderLines" at 0 to
     * "cancelable" at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderLines", "orderId", "totalPriceIncVat",
        "orderStatus", "orderStatusId", "orderDateISO8601", "cancelable")
    /**
     * The parameterized List<OrderLineResponse> type lets Moshi resolve the element adapter for
     * each line.
     */
    private val listOfOrderLineResponseAdapter: JsonAdapter<List<OrderLineResponse>> =
        moshi.adapter(
            newParameterizedType(List::class.java, OrderLineResponse::class.java),
            emptySet(),
            "orderLines"
        )
    /**
     * Shared by orderId and orderStatus, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderId"
    )
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(),
        "totalPriceIncVat"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "orderStatusId"
    )
    /**
     * Moshi's built-in adapters don't cover java.time types, so the Moshi instance passed in must
     * have a LocalDateTime adapter registered, or this lookup throws while the adapter is being
     * constructed.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java,
            emptySet(),
            "orderDateISO8601"
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "cancelable")

    /**
     * 39 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(OrderItemResponse)") }

    override fun fromJson(reader: JsonReader): OrderItemResponse {
        var orderLines: List<OrderLineResponse>? = null
        var orderId: String? = null
        var totalPriceIncVat: Double? = null
        var orderStatus: String? = null
        var orderStatusId: Int? = null
        var orderDateISO8601: LocalDateTime? = null
        var cancelable: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys (index -1) are skipped together with their values, so extra
                    // server fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value replaces the earlier one.
                0 -> orderLines = listOfOrderLineResponseAdapter.fromJson(reader) ?: throw unexpectedNull("orderLines", "orderLines", reader)
                1 -> orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderId",
                    "orderId", reader)
                2 -> totalPriceIncVat = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("totalPriceIncVat",
                    "totalPriceIncVat", reader)
                3 -> orderStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderStatus",
                    "orderStatus", reader)
                4 -> orderStatusId = intAdapter.fromJson(reader) ?: throw unexpectedNull("orderStatusId",
                    "orderStatusId", reader)
                5 -> orderDateISO8601 = localDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("orderDateISO8601",
                    "orderDateISO8601", reader)
                6 -> cancelable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("cancelable",
                    "cancelable", reader)
            }
        }

        reader.endObject()

        // A key that never appeared is still null here, and missingProperty throws; a payload
        // lacking only "cancelable" fails even though the other six fields are valid.
        return OrderItemResponse(
            orderLines = orderLines ?: throw missingProperty("orderLines", "orderLines", reader),
            orderId = orderId ?: throw missingProperty("orderId", "orderId", reader),
            totalPriceIncVat = totalPriceIncVat ?: throw missingProperty("totalPriceIncVat",
                "totalPriceIncVat", reader),
            orderStatus = orderStatus ?: throw missingProperty("orderStatus", "orderStatus", reader),
            orderStatusId = orderStatusId ?: throw missingProperty("orderStatusId", "orderStatusId", reader),
            orderDateISO8601 = orderDateISO8601 ?: throw missingProperty("orderDateISO8601",
                "orderDateISO8601", reader),
            cancelable = cancelable ?: throw missingProperty("cancelable", "cancelable", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, so a value passed through toJson and then fromJson
        // keeps the same field order.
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
        writer.name("cancelable")
        booleanAdapter.toJson(writer, value_.cancelable)
        writer.endObject()
    }
}
