/*
 * Converts the Prices group between the field reader or writer and a Prices value. Reading loops
 * over the incoming fields, matches each name against RESPONSE_NAMES and uses the adapter for that
 * position. It stops as soon as the lookup returns anything other than 0, 1 or 2. Writing emits
 * the same three names in the same order with the same adapters, so both directions depend on
 * RESPONSE_NAMES.
 */
package app.hemingway

import app.hemingway.HemingwayProduct.ListPrice
import app.hemingway.HemingwayProduct.Msrp
import app.hemingway.HemingwayProduct.Prices
import app.hemingway.HemingwayProduct.SalesPrice

object PricesAdapter : bb.a_2<Prices> {
    /**
     * Positions match the when branches in b: 0 is salesPrice, 1 is listPrice and 2 is msrp.
     * Reordering this list changes which adapter reads each field.
     */
    val RESPONSE_NAMES = listOf("salesPrice", "listPrice", "msrp")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Prices {
        var salesPrice: SalesPrice? = null
        var listPrice: ListPrice? = null
        var msrp: Msrp? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> salesPrice = bb.b_2.b(bb.b_2.c(TypenameFragmentAdapter2, true)).b(reader, customScalarAdapters)
                1 -> listPrice = bb.b_2.b(bb.b_2.c(IncludingVatAdapter3, false)).b(reader, customScalarAdapters)
                2 -> msrp = bb.b_2.b(bb.b_2.c(IncludingVatValueAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that never appears stays null, so an object with none of the three names gives
        // Prices(null, null, null).
        return Prices(salesPrice, listPrice, msrp)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Prices) {
        writer.D("salesPrice")
        bb.b_2.b(bb.b_2.c(TypenameFragmentAdapter2, true)).a(writer, customScalarAdapters, value.salesPrice)
        writer.D("listPrice")
        bb.b_2.b(bb.b_2.c(IncludingVatAdapter3, false)).a(writer, customScalarAdapters, value.listPrice)
        writer.D("msrp")
        bb.b_2.b(bb.b_2.c(IncludingVatValueAdapter, false)).a(writer, customScalarAdapters, value.msrp)
    }
}
