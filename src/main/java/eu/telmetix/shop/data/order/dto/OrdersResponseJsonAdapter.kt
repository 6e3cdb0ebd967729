/*
 * Converts between JSON objects and OrdersResponse values, which wrap one page of an order list.
 * fromJson reads the two names in any order and skips unknown ones. It throws if pagination or
 * orders is null or absent. The list adapter reads each order element with the adapter Moshi
 * supplies for OrderItemResponse. toJson writes pagination first, then orders.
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

/**
 * Moshi adapter for [OrdersResponse].
 */
class OrdersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrdersResponse>() {
    /**
     * Index 0 is pagination and index 1 is orders, matching the branches in fromJson.
     */
    private val options: Options = Options.of("pagination", "orders")
    private val paginationResponseAdapter: JsonAdapter<PaginationResponse> =
        moshi.adapter(
            PaginationResponse::class.java,
            emptySet(), "pagination"
        )

    /**
     * Built from a parameterized List<OrderItemResponse> type, so each array element goes through
     * the OrderItemResponse adapter.
     */
    private val listOfOrderItemResponseAdapter: JsonAdapter<List<OrderItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                OrderItemResponse::class.java
            ),
            emptySet(), "orders"
        )

    override fun toString(): String {
        return GeneratedAdapterNames.build(36, "GeneratedJsonAdapter(OrdersResponse)")
    }

    override fun fromJson(reader: JsonReader): OrdersResponse? {
        reader.beginObject()
        var pagination: PaginationResponse? = null
        var orders: List<OrderItemResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws unexpectedNull at once, and an absent name is caught by
                // missingProperty after endObject.
                0 -> pagination = paginationResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pagination",
                        "pagination", reader
                    )

                1 -> orders = listOfOrderItemResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "orders", "orders",
                        reader
                    )
            }
        }
        reader.endObject()
        // If both names are absent, only pagination is reported, because it is checked first.
        return OrdersResponse(
            pagination ?: throw Util.missingProperty(
                "pagination", "pagination",
                reader
            ),
            orders ?: throw Util.missingProperty(
                "orders", "orders",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrdersResponse?) {
        // A null value is rejected rather than written as JSON null.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("pagination")
        paginationResponseAdapter.toJson(writer, value_.pagination)
        writer.name("orders")
        listOfOrderItemResponseAdapter.toJson(writer, value_.orders)
        writer.endObject()
    }
}
