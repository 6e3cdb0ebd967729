/*
 * Reads and writes OrderSummaryData field by field, in the order that RESPONSE_NAMES fixes. b
 * keeps one nullable local per field, fills the one picked by the index that reader.L1 returns,
 * and builds the result after the loop ends. a writes all seven names in the same order. Nested
 * objects go through DeliveryInfoAdapter, CartLineAdapter and QuestionAndAnswersAdapter, and the
 * date goes through the adapter registered for DateTimeScalarType.scalarType.
 */
package app.product.graphql

import app.graphql.DateTimeScalarType
import app.graphql.OrderSummaryStatus
import app.product.graphql.OrderSummaryData.OrderLine as CartLine
import java.time.ZonedDateTime

object OrderAdapter : bb.a_2<OrderSummaryData> {
    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): OrderSummaryData {
        // Every local starts null so the return can tell which fields never arrived; only orderId,
        // orderDate and status are required.
        var _0_orderId: String? = null
        var _1_orderDate: ZonedDateTime? = null
        var _2_status: OrderSummaryStatus? = null
        var _3_isDeliveryTimeElapsed: Boolean? = null
        var _4_deliveryInformation: OrderSummaryData.DeliveryInformation? = null
        var _5_orderLines: List<CartLine?>? = null
        var _6_faq: OrderSummaryData.Faq? = null
        while (true) {
            // Each index is a position in RESPONSE_NAMES, so reordering that list without moving
            // these branches would put values into the wrong variables.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> {
                    _0_orderId = bb.b_2.a.b(reader, customScalarAdapters)
                }

                1 -> {
                    _1_orderDate =
                        customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.scalarType)
                            .b(reader, customScalarAdapters)
                }

                // The !! makes a null result from reader.F() throw a NullPointerException before
                // safeValueOf is reached.
                2 -> {
                    // Unknown raw values fall back to UNKNOWN__.
                    _2_status = OrderSummaryStatus.safeValueOf(reader.F()!!)
                }

                3 -> {
                    _3_isDeliveryTimeElapsed =
                        bb.b_2.l.b(reader, customScalarAdapters)
                }

                4 -> {
                    // This adapter chain must stay identical to the one used for
                    // deliveryInformation in a, so that reads and writes match.
                    _4_deliveryInformation =
                        bb.b_2.b(bb.b_2.c(DeliveryInfoAdapter, false)).b(
                            reader,
                            customScalarAdapters
                        )
                }

                5 -> {
                    // The nesting of wrappers around CartLineAdapter must stay identical to the
                    // chain used for orderLines in a.
                    _5_orderLines = bb.b_2.b(
                        bb.b_2.a(
                            bb.b_2.b(
                                bb.b_2.c(
                                    CartLineAdapter,
                                    false
                                )
                            )
                        )
                    )
                        .b(reader, customScalarAdapters)
                }

                6 -> {
                    _6_faq =
                        bb.b_2.b(bb.b_2.c(QuestionAndAnswersAdapter, false)).b(
                            reader,
                            customScalarAdapters
                        )
                }

                else -> {
                    break
                }
            }
        }
        // A missing orderId, orderDate or status goes to bb.g_2.b with its field name; the four
        // optional fields stay null when absent.
        return OrderSummaryData(
            orderId = _0_orderId ?: bb.g_2.b(reader, "orderId"),
            orderDate = _1_orderDate ?: bb.g_2.b(reader, "orderDate"),
            status = _2_status ?: bb.g_2.b(reader, "status"),
            isDeliveryTimeElapsed = _3_isDeliveryTimeElapsed,
            deliveryInformation = _4_deliveryInformation,
            orderLines = _5_orderLines,
            faq = _6_faq
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: OrderSummaryData
    ) {
        writer.D("orderId")
        bb.b_2.a.a(writer, customScalarAdapters, value.orderId)

        writer.D("orderDate")
        customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.scalarType)
            .a(writer, customScalarAdapters, value.orderDate)

        writer.D("status")
        // status is written as its rawValue, using the same adapter as orderId; this is the
        // counterpart of safeValueOf on the read side.
        bb.b_2.a.a(writer, customScalarAdapters, value.status.rawValue)

        writer.D("isDeliveryTimeElapsed")
        bb.b_2.l.a(writer, customScalarAdapters, value.isDeliveryTimeElapsed)

        writer.D("deliveryInformation")
        bb.b_2.b(bb.b_2.c(DeliveryInfoAdapter, false))
            .a(writer, customScalarAdapters, value.deliveryInformation)

        writer.D("orderLines")
        bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(CartLineAdapter, false))))
            .a(writer, customScalarAdapters, value.orderLines)

        writer.D("faq")
        bb.b_2.b(bb.b_2.c(QuestionAndAnswersAdapter, false))
            .a(writer, customScalarAdapters, value.faq)
    }

    /**
     * A name's position here is the index that the when branches in b match on, and the names are
     * the keys that a writes.
     */
    val RESPONSE_NAMES = listOf(
        "orderId",
        "orderDate",
        "status",
        "isDeliveryTimeElapsed",
        "deliveryInformation",
        "orderLines",
        "faq"
    )
}
