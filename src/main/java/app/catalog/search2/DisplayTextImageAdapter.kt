/*
 * Reads and writes a WishListProduct.PromoIcon with two optional fields, displayText and image.
 * The image is handled by ProductSpecificationAdapter, which is wrapped by bb.b_2.c with true and
 * then by bb.b_2.b. Reading and writing both follow the order of RESPONSE_NAMES.
 */
package app.catalog.search2

object DisplayTextImageAdapter : bb.a_2<WishListProduct.PromoIcon> {

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): WishListProduct.PromoIcon {
        var displayText: String? = null
        var image: WishListProduct.Image? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> displayText = bb.b_2.i.b(reader, customScalarAdapters)
                1 -> image = bb.b_2.b(bb.b_2.c(ProductSpecificationAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is checked before the PromoIcon is built, so an absent key leaves that
        // field null.
        return WishListProduct.PromoIcon(displayText = displayText, image = image)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: WishListProduct.PromoIcon) {
        writer.D("displayText")
        bb.b_2.i.a(writer, customScalarAdapters, value.displayText)
        writer.D("image")
        bb.b_2.b(bb.b_2.c(ProductSpecificationAdapter, true)).a(writer, customScalarAdapters, value.image)
    }

    /**
     * Positions here line up with the when branches in b: 0 is displayText and 1 is image.
     */
    val RESPONSE_NAMES = listOf("displayText", "image")
}
