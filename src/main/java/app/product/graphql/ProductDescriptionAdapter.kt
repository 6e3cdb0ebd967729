/*
 * Maps delivery description text to and from OrderStatusElement.DeliveryDescription, which is an
 * alias import of OrderStatusElement2. b reads four String? fields through the same adapter,
 * bb.b_2.i, and a writes them back under the same keys in the same order.
 */
package app.product.graphql

import app.product.graphql.OrderStatusElement2 as OrderStatusElement

object ProductDescriptionAdapter : bb.a_2<OrderStatusElement.DeliveryDescription> {
    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): OrderStatusElement.DeliveryDescription {
        // None of the four fields is checked for null, so an object with none of these keys yields
        // a DeliveryDescription whose values are all null.
        var description: String? = null

        var subDescription: String? = null

        var htmlDescription: String? = null

        var htmlSubDescription: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 ->
                    description =
                        bb.b_2.i.b(reader, customScalarAdapters)
                1 -> subDescription =
                    bb.b_2.i.b(reader, customScalarAdapters)
                2 -> htmlDescription =
                    bb.b_2.i.b(reader, customScalarAdapters)
                // The constructor below takes its arguments by position, so its order must match
                // these four locals; swapping two of them would silently swap their texts.
                3 -> htmlSubDescription =
                    bb.b_2.i.b(
                        reader,
                        customScalarAdapters
                    )
                else -> return OrderStatusElement.DeliveryDescription(
                    description,
                    subDescription,
                    htmlDescription,
                    htmlSubDescription
                )

            }
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: OrderStatusElement.DeliveryDescription
    ) {
        writer.D("description")
        bb.b_2.i.a(writer, customScalarAdapters, value.description)
        writer.D("subDescription")
        bb.b_2.i.a(writer, customScalarAdapters, value.subDescription)
        writer.D("htmlDescription")
        bb.b_2.i.a(writer, customScalarAdapters, value.htmlDescription)
        writer.D("htmlSubDescription")
        bb.b_2.i.a(writer, customScalarAdapters, value.htmlSubDescription)
    }

    val RESPONSE_NAMES = listOf("description", "subDescription", "htmlDescription", "htmlSubDescription")
}
