/*
 * Reads and writes the DeliveryAddress of OrderSummaryData, imported here as FacetsResponse, with
 * five String fields. There is no required-field check: every field may be absent, and the object
 * is returned as soon as the field loop ends.
 */
package app.product.graphql

import app.product.graphql.OrderSummaryData as FacetsResponse

internal object AddressAdapter : bb.a_2<FacetsResponse.DeliveryAddress> {
    /**
     * The when in b matches on positions in this list, so its order must match the branches 0 to
     * 4.
     */
    val RESPONSE_NAMES = listOf(
        "city",
        "houseNumber",
        "houseNumberAddition",
        "postalCode",
        "street",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): FacetsResponse.DeliveryAddress {
        var city: String? = null
        var houseNumber: String? = null
        var houseNumberAddition: String? = null
        var postalCode: String? = null
        var street: String? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> city = bb.b_2.i.b(reader, customScalarAdapters)
                1 -> houseNumber = bb.b_2.i.b(reader, customScalarAdapters)
                2 -> houseNumberAddition = bb.b_2.i.b(reader, customScalarAdapters)
                3 -> postalCode = bb.b_2.i.b(reader, customScalarAdapters)
                // The else branch returns directly instead of breaking, so any field not seen
                // before the loop ends is passed as null; for example, a response with only city
                // and street gives null houseNumber, houseNumberAddition and postalCode.
                4 -> street = bb.b_2.i.b(reader, customScalarAdapters)
                else -> return FacetsResponse.DeliveryAddress(
                    city = city,
                    houseNumber = houseNumber,
                    houseNumberAddition = houseNumberAddition,
                    postalCode = postalCode,
                    street = street,
                )
            }
        }
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: FacetsResponse.DeliveryAddress) {
        writer.D("city")
        bb.b_2.i.a(writer, customScalarAdapters, value.city)
        writer.D("houseNumber")
        bb.b_2.i.a(writer, customScalarAdapters, value.houseNumber)
        writer.D("houseNumberAddition")
        bb.b_2.i.a(writer, customScalarAdapters, value.houseNumberAddition)
        writer.D("postalCode")
        bb.b_2.i.a(writer, customScalarAdapters, value.postalCode)
        writer.D("street")
        bb.b_2.i.a(writer, customScalarAdapters, value.street)
    }
}
