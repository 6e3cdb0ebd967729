/*
 * Converts a ConfiguratorProduct to and from its response form, one field at a time. b takes field
 * positions from the reader and hands each one to a scalar or nested adapter such as
 * ListPriceAdapter or EnergyLabelAdapter. It then checks the required fields before building the
 * product. a writes every field name followed by its value in a fixed order, with optional values
 * going through a nullable wrapper. The nested adapters repeat this read-loop and write pattern
 * for their own objects.
 */
package app.configurator.product

object ConfiguratorProductAdapter : bb.a_2<ConfiguratorProduct> {
    /**
     * A field's position in this list is the index the reader returns, so the when branches in b
     * must keep the same order; for example, index 3 is salesPrice.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "listPrice",
        "salesPrice",
        "personalPrice",
        "productType",
        "energyLabel",
        "hasUsbCChargerIncluded",
        "primaryImage",
    )

    /**
     * Fields may arrive in any order; each one waits in a nullable local until the loop ends, and
     * a repeated name overwrites the earlier value.
     */
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ConfiguratorProduct {
        var id: Int? = null
        var name: String? = null
        var listPrice: ConfiguratorProduct.ListPrice? = null
        var salesPrice: ConfiguratorProduct.SalesPrice? = null
        var personalPrice: ConfiguratorProduct.PersonalPrice? = null
        var productType: ConfiguratorProduct.ProductType? = null
        var energyLabel: ConfiguratorProduct.EnergyLabel? = null
        var hasUsbCChargerIncluded: Boolean? = null
        var primaryImage: ConfiguratorProduct.PrimaryImage? = null

        loop@ while (true) {
            // Any value outside 0..8 ends the loop, which is how reading this object finishes.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> id = bb.b_2.b.b(reader, customScalarAdapters)
                1 -> name = bb.b_2.a.b(reader, customScalarAdapters)
                // Optional fields are read through the outer bb.b_2.b wrapper around the object
                // adapter; required fields such as salesPrice use the object adapter alone.
                2 -> listPrice = bb.b_2.b(bb.b_2.c(ListPriceAdapter, false)).b(reader, customScalarAdapters)
                3 -> salesPrice = bb.b_2.c(SalesPriceAdapter, false).b(reader, customScalarAdapters)
                4 -> personalPrice = bb.b_2.b(bb.b_2.c(PersonalPriceAdapter, false)).b(reader, customScalarAdapters)
                5 -> productType = bb.b_2.c(ProductTypeAdapter, false).b(reader, customScalarAdapters)
                6 -> energyLabel = bb.b_2.b(bb.b_2.c(EnergyLabelAdapter, false)).b(reader, customScalarAdapters)
                7 -> hasUsbCChargerIncluded = bb.b_2.l.b(reader, customScalarAdapters)
                // primaryImage passes true as the second argument. EnergyLabelAdapter passes the
                // same flag for ImageAdapter, which reads its object a second time.
                8 -> primaryImage = bb.b_2.c(PrimaryImageAdapter, true).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only the five fields the constructor needs as non-null are checked; optional fields stay
        // null when absent. bb.g_2.b cannot return normally, because the constructor below accepts
        // these nullable locals only if the compiler treats that call as ending the path.
        if (id == null) {
            bb.g_2.b(reader, "id")
        }
        if (name == null) {
            bb.g_2.b(reader, "name")
        }
        if (salesPrice == null) {
            bb.g_2.b(reader, "salesPrice")
        }
        if (productType == null) {
            bb.g_2.b(reader, "productType")
        }
        if (primaryImage == null) {
            bb.g_2.b(reader, "primaryImage")
        }

        return ConfiguratorProduct(
            id = id,
            name = name,
            listPrice = listPrice,
            salesPrice = salesPrice,
            personalPrice = personalPrice,
            productType = productType,
            energyLabel = energyLabel,
            hasUsbCChargerIncluded = hasUsbCChargerIncluded,
            primaryImage = primaryImage,
        )
    }

    /**
     * Writes all nine fields in RESPONSE_NAMES order, null optional ones included, each preceded
     * by its name through writer.D.
     */
    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ConfiguratorProduct) {
        writer.D("id")
        bb.b_2.b.a(writer, customScalarAdapters, value.id)
        writer.D("name")
        bb.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.D("listPrice")
        bb.b_2.b(bb.b_2.c(ListPriceAdapter, false)).a(writer, customScalarAdapters, value.listPrice)
        writer.D("salesPrice")
        bb.b_2.c(SalesPriceAdapter, false).a(writer, customScalarAdapters, value.salesPrice)
        writer.D("personalPrice")
        bb.b_2.b(bb.b_2.c(PersonalPriceAdapter, false)).a(writer, customScalarAdapters, value.personalPrice)
        writer.D("productType")
        bb.b_2.c(ProductTypeAdapter, false).a(writer, customScalarAdapters, value.productType)
        writer.D("energyLabel")
        bb.b_2.b(bb.b_2.c(EnergyLabelAdapter, false)).a(writer, customScalarAdapters, value.energyLabel)
        writer.D("hasUsbCChargerIncluded")
        bb.b_2.l.a(writer, customScalarAdapters, value.hasUsbCChargerIncluded)
        writer.D("primaryImage")
        bb.b_2.c(PrimaryImageAdapter, true).a(writer, customScalarAdapters, value.primaryImage)
    }
}
