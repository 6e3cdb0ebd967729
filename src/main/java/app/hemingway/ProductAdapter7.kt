/*
 * Reads and writes a Product of a product comparison block. b loops over seven named fields. id,
 * name, salesPrice and availabilityState are required, while energyLabel, images and
 * colorAlternatives are optional. Nested objects and lists go through chains of bb.b_2 wrappers
 * around their own adapters. a writes the fields back in RESPONSE_NAMES order, with id and the
 * name key handled together by IndexedKeyUtil and availabilityState written straight from its
 * rawValue.
 */
package app.hemingway

import app.graphql.AvailabilityState2
import app.hemingway.HemingwayProductComparisonBlock.ColorAlternative
import app.hemingway.HemingwayProductComparisonBlock.EnergyLabel
import app.hemingway.HemingwayProductComparisonBlock.Image1 as Image
import app.hemingway.HemingwayProductComparisonBlock.Product
import app.hemingway.HemingwayProductComparisonBlock.SalesPrice
import app.shop.adapters.IndexedKeyUtil

public object ProductAdapter7: bb.a_2<Product> {

    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "energyLabel", "salesPrice", "images", "colorAlternatives", "availabilityState")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Product {
        var id: Int? = null
        var name: String? = null
        var energyLabel: EnergyLabel? = null
        var salesPrice: SalesPrice? = null
        var images: List<Image>? = null
        var colorAlternatives: List<ColorAlternative>? = null
        var availabilityState: AvailabilityState2? = null
        loop@while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> id = bb.b_2.b.b(reader, customScalarAdapters)
                1 -> name = bb.b_2.a.b(reader, customScalarAdapters)
                2 -> energyLabel = bb.b_2.b(bb.b_2.c(ImageShortSpecificationAdapter, false)).b(reader, customScalarAdapters)
                3 -> salesPrice = bb.b_2.c(PriceAdapter, false).b(reader, customScalarAdapters)
                // filterNotNull drops null entries, so a list of three images with one null reads
                // back as two; a null list stays null.
                4 -> images = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ProductFragmentAdapter, true)))).b(reader, customScalarAdapters)?.filterNotNull()
                5 -> colorAlternatives = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ColorProductAdapter, false)))).b(reader, customScalarAdapters)?.filterNotNull()
                6 -> {
                    // The !! means a null from reader.F() throws a NullPointerException here
                    // rather than reaching the availabilityState fallback below.
                    val rawValue = reader.F()!!
                    // A raw value that matches no entry's rawValue maps to UNKNOWN__ instead of
                    // failing, so the Product is still built.
                    availabilityState = AvailabilityState2.entries.find { it.rawValue == rawValue } ?: AvailabilityState2.UNKNOWN__
                }
                else -> break@loop
            }
        }

        // Four fields fall back to bb.g_2.b with their names when they were not read; the other
        // three may stay null.
        return Product(
            id = id ?: bb.g_2.b(reader, "id"),
            name = name ?: bb.g_2.b(reader, "name"),
            energyLabel = energyLabel,
            salesPrice = salesPrice ?: bb.g_2.b(reader, "salesPrice"),
            images = images,
            colorAlternatives = colorAlternatives,
            availabilityState = availabilityState ?: bb.g_2.b(reader, "availabilityState")
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Product) {
        writer.D("id")
        // Writes the id and then the "name" key
        IndexedKeyUtil.writeIndexed(value.id, bb.b_2.b, writer, customScalarAdapters, "name")
        bb.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.D("energyLabel")
        bb.b_2.b(bb.b_2.c(ImageShortSpecificationAdapter, false)).a(writer, customScalarAdapters, value.energyLabel)
        writer.D("salesPrice")
        bb.b_2.c(PriceAdapter, false).a(writer, customScalarAdapters, value.salesPrice)
        writer.D("images")
        bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ProductFragmentAdapter, true)))).a(writer, customScalarAdapters, value.images)
        writer.D("colorAlternatives")
        bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ColorProductAdapter, false)))).a(writer, customScalarAdapters, value.colorAlternatives)
        writer.D("availabilityState")
        // Written through H rather than through an adapter, matching the direct F read in b.
        writer.H(value.availabilityState.rawValue)
    }
}
