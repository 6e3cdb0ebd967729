/*
 * Reads and writes a PersonalPrice whose single required field, price, is a nested object parsed
 * by PriceAdapter. A missing price goes to bb.g_2.b, which cannot return normally, so the
 * PersonalPrice is always built with a price present.
 */
package app.configurator.product

object PersonalPriceAdapter : bb.a_2<ConfiguratorProduct.PersonalPrice> {
    val RESPONSE_NAMES = listOf(
        "price",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ConfiguratorProduct.PersonalPrice {
        var price: ConfiguratorProduct.Price? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> price = bb.b_2.c(PriceAdapter, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        if (price == null) {
            bb.g_2.b(reader, "price")
        }
        return ConfiguratorProduct.PersonalPrice(
            price = price,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ConfiguratorProduct.PersonalPrice) {
        writer.D("price")
        bb.b_2.c(PriceAdapter, false).a(writer, customScalarAdapters, value.price)
    }
}
