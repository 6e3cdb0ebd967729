/*
 * Reads and writes SecondChanceProductInspectionDetails. All four fields share one adapter chain:
 * bb.b_2.a wrapped in bb.b_2.a, then in bb.b_2.b. Reading keeps whichever fields appear and leaves
 * the rest null. Writing calls D for all four keys in RESPONSE_NAMES order, whatever their values.
 */
package app.catalog.search2

object SecondChanceProductInspectionDetailsAdapter : bb.a_2<SecondChanceProductInspectionDetails> {

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SecondChanceProductInspectionDetails {
        var missingParts: List<String>? = null
        var productDamages: List<String>? = null
        var repairedParts: List<String>? = null
        var packagingStateExtraDetails: List<String>? = null
        while (true) {
            // The branch numbers line up with positions in RESPONSE_NAMES: 0 missingParts, 1
            // productDamages, 2 repairedParts, 3 packagingStateExtraDetails. Reordering that list
            // without reordering these branches would assign values to the wrong fields.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> missingParts = bb.b_2.b(bb.b_2.a(bb.b_2.a)).b(reader, customScalarAdapters)
                1 -> productDamages = bb.b_2.b(bb.b_2.a(bb.b_2.a)).b(reader, customScalarAdapters)
                2 -> repairedParts = bb.b_2.b(bb.b_2.a(bb.b_2.a)).b(reader, customScalarAdapters)
                3 -> packagingStateExtraDetails = bb.b_2.b(bb.b_2.a(bb.b_2.a)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required, so unlike KeyValuesAdapter nothing here calls bb.g_2.b, and a
        // response with none of the four keys still builds a value.
        return SecondChanceProductInspectionDetails(missingParts = missingParts, productDamages = productDamages, repairedParts = repairedParts, packagingStateExtraDetails = packagingStateExtraDetails)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SecondChanceProductInspectionDetails) {
        writer.D("missingParts")
        bb.b_2.b(bb.b_2.a(bb.b_2.a)).a(writer, customScalarAdapters, value.missingParts)
        writer.D("productDamages")
        bb.b_2.b(bb.b_2.a(bb.b_2.a)).a(writer, customScalarAdapters, value.productDamages)
        writer.D("repairedParts")
        bb.b_2.b(bb.b_2.a(bb.b_2.a)).a(writer, customScalarAdapters, value.repairedParts)
        writer.D("packagingStateExtraDetails")
        bb.b_2.b(bb.b_2.a(bb.b_2.a)).a(writer, customScalarAdapters, value.packagingStateExtraDetails)
    }

    val RESPONSE_NAMES = listOf("missingParts", "productDamages", "repairedParts", "packagingStateExtraDetails")
}
