/*
 * Maps ConfiguratorDetailsQuery.Slot to and from a reader and a writer across four fields, and
 * hands the nested ones to ProductTypeAdapter, QuantitySelectorAdapter and ProductFieldsAdapter.
 * Method b collects whichever fields appear into local nullable variables and builds the Slot once
 * the loop ends. Method a writes all four names in RESPONSE_NAMES order, each followed by its
 * value.
 */
package app.product.adapters

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import configurator.query.ConfiguratorDetailsQuery

object ConfiguratorSlotAdapter : a_2<ConfiguratorDetailsQuery.Slot> {
    /**
     * Each position in this list is a branch number in b. Reordering or inserting a name therefore
     * needs the when branches renumbered to match.
     */
    val RESPONSE_NAMES =
        listOf("discountPercentage", "defaultProduct", "quantitySelector", "products")

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2
    ): ConfiguratorDetailsQuery.Slot {
        // Every field starts null and stays null if reader.L1 never reports its position, so a
        // Slot can be built from any subset of the four fields.
        var discountPercentage: Int? = null
        var defaultProduct: ConfiguratorDetailsQuery.DefaultProduct? = null
        var quantitySelector: ConfiguratorDetailsQuery.QuantitySelector? = null
        var products: List<ConfiguratorDetailsQuery.ProductItem?>? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 ->
                    discountPercentage =
                        b_2.k.b(
                            reader,
                            customScalarAdapters
                        )
                1 ->
                    defaultProduct =
                        b_2.b(b_2.c(ProductTypeAdapter, false)).b(
                            reader,
                            customScalarAdapters
                        )
                2 ->
                    quantitySelector =
                        b_2.b(b_2.c(QuantitySelectorAdapter, false)).b(
                            reader,
                            customScalarAdapters
                        )
                // products goes through ProductFieldsAdapter with true passed to b_2.c, where the
                // other nested adapters here get false. It is then wrapped by b_2.b, b_2.a and
                // b_2.b, the same chain that a uses for writing.
                3 ->
                    products =
                        b_2.b(
                            b_2.a(
                                b_2.b(b_2.c(ProductFieldsAdapter, true))
                            )
                        ).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return ConfiguratorDetailsQuery.Slot(
            discountPercentage = discountPercentage,
            defaultProduct = defaultProduct,
            quantitySelector = quantitySelector,
            products = products
                        )
                    }

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: ConfiguratorDetailsQuery.Slot
    ) {
        // Writing skips no field: each name is emitted and its value, null or not, is passed on to
        // the matching member or adapter chain.
        writer.D("discountPercentage")
        b_2.k.a(writer, customScalarAdapters, value.discountPercentage)
        writer.D("defaultProduct")
        b_2.b(b_2.c(ProductTypeAdapter, false)).a(
            writer,
            customScalarAdapters,
            value.defaultProduct
        )
        writer.D("quantitySelector")
        b_2.b(b_2.c(QuantitySelectorAdapter, false)).a(
            writer,
            customScalarAdapters,
            value.quantitySelector
        )
        writer.D("products")
        b_2.b(
            b_2.a(b_2.b(b_2.c(ProductFieldsAdapter, true)))
        ).a(
            writer,
            customScalarAdapters,
            value.products
        )
                }
            }
