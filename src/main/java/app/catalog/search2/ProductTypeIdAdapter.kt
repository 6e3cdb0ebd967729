/*
 * Reads and writes WishListProduct.ProductType, whose only field, productTypeId, goes through
 * bb.b_2.i on both paths and stays null when the response lacks it.
 */
package app.catalog.search2

object ProductTypeIdAdapter : bb.a_2<WishListProduct.ProductType> {

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): WishListProduct.ProductType {
        var productTypeId: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> productTypeId = bb.b_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return WishListProduct.ProductType(productTypeId = productTypeId)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: WishListProduct.ProductType) {
        writer.D("productTypeId")
        bb.b_2.i.a(writer, customScalarAdapters, value.productTypeId)
    }

    /**
     * Index 0 here is the productTypeId branch in b.
     */
    val RESPONSE_NAMES = listOf("productTypeId")
}
