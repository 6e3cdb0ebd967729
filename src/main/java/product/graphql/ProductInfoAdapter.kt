/*
 * Reads and writes ConfiguratorQuery.Slot, the richest object in the configurator response. It has
 * two texts, a discount, a default product through ProductFieldsAdapter, a list of product ids
 * through IdAdapter, and a quantity selector through QuantitySelectorAdapter. Every field starts
 * as null and stays null if its key never arrives.
 */
package product.graphql

import app.configurator.ConfiguratorQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object ProductInfoAdapter : a_2<ConfiguratorQuery.Slot> {
    /**
     * The order here fixes the indexes 0 to 5 in the when below; reordering this list without the
     * branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("shortDescription", "description", "discountPercentage", "defaultProduct", "products", "quantitySelector")

    override fun b(reader: f_2, customScalarAdapters: b0_2): ConfiguratorQuery.Slot {
        var _shortDescription: String? = null
        var _description: String? = null
        var _discountPercentage: Int? = null
        var _defaultProduct: ConfiguratorQuery.DefaultProduct? = null
        var _products: List<ConfiguratorQuery.ProductId?>? = null
        var _quantitySelector: ConfiguratorQuery.QuantitySelector? = null

        // A repeated key overwrites the earlier value, and the first reader.L1 result outside 0 to
        // 5 ends the object.
        while (true) when (reader.L1(RESPONSE_NAMES)) {
            0 -> _shortDescription = b_2.i.b(reader, customScalarAdapters)
            1 -> _description = b_2.i.b(reader, customScalarAdapters)
            2 -> _discountPercentage = b_2.k.b(reader, customScalarAdapters)
            // This is the only call here that passes true to b_2.c, while the other nested
            // adapters pass false. The write method passes the same flag, and the two must stay in
            // step.
            3 -> _defaultProduct = b_2.b(b_2.c(ProductFieldsAdapter, true)).b(reader, customScalarAdapters)
            // The nesting of b_2.b, b_2.a, b_2.b and b_2.c is repeated exactly when writing
            // products, so any change must be made in both places.
            4 -> _products = b_2.b(b_2.a(b_2.b(b_2.c(IdAdapter, false)))).b(reader, customScalarAdapters)
            5 -> _quantitySelector = b_2.b(b_2.c(QuantitySelectorAdapter, false)).b(reader, customScalarAdapters)
            else -> break
        }

        return ConfiguratorQuery.Slot(
            shortDescription = _shortDescription,
            description = _description,
            discountPercentage = _discountPercentage,
            defaultProduct = _defaultProduct,
            products = _products,
            quantitySelector = _quantitySelector
        )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order whatever the values, using the same scalar
     * adapters as reading: b_2.i for the texts and b_2.k for the discount.
     */
    override fun a(writer: g_2, customScalarAdapters: b0_2, value: ConfiguratorQuery.Slot) {
        writer.D("shortDescription")
        b_2.i.a(writer, customScalarAdapters, value.shortDescription)
        writer.D("description")
        b_2.i.a(writer, customScalarAdapters, value.description)
        writer.D("discountPercentage")
        b_2.k.a(writer, customScalarAdapters, value.discountPercentage)
        writer.D("defaultProduct")
        b_2.b(b_2.c(ProductFieldsAdapter, true)).a(writer, customScalarAdapters, value.defaultProduct)
        writer.D("products")
        b_2.b(b_2.a(b_2.b(b_2.c(IdAdapter, false)))).a(writer, customScalarAdapters, value.products)
        writer.D("quantitySelector")
        b_2.b(b_2.c(QuantitySelectorAdapter, false)).a(writer, customScalarAdapters, value.quantitySelector)
    }
}
