/*
 * Maps a sub-product record to and from SubProduct. The reader method b gathers nine fields into
 * local variables, picking a branch by each field's position in RESPONSE_NAMES, and builds the
 * object once a result outside 0 to 8 comes back. Nested fields are handed to other adapters in
 * this package, such as ProductInfoAdapter, TypenameWithFragmentAdapter and ProductAdapter2. The
 * writer method a emits the same fields in the same order and reuses the same adapter chains, so
 * both directions stay symmetric.
 */
package app.product.graphql

import app.shop.adapters.IndexedKeyUtil

object ProductAdapter3 : bb.a_2<SubProduct> {
    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): SubProduct {
        // Each local stays null until its key is seen. Keys may arrive in any order, and a
        // repeated key overwrites the earlier value.
        var id: Int? = null
        var name: String? = null
        var includedInBox: List<String?>? = null
        var quantity: Int? = null
        var virtualFreeWithPromotions: List<SubProduct.VirtualFreeWithPromotion?>? = null
        var primaryImage: SubProduct.PrimaryImage? = null
        var manual: SubProduct.Manual? =
            null
        var productType: SubProduct.ProductType? = null
        var product: SubProduct.Product? = null
        while (
            true
        ) {
            // Branch numbers are positions in RESPONSE_NAMES, so a result of 5, for example,
            // selects primaryImage. Inserting or reordering a name there means renumbering these
            // branches and keeping the writer in step.
            when (reader.L1(RESPONSE_NAMES)) {
                0 ->
                    id = bb.b_2.b.b(reader, customScalarAdapters)
                1 -> name =
                    bb.b_2.a.b(reader, customScalarAdapters)
                2 -> includedInBox =
                    bb.b_2.b(bb.b_2.a(bb.b_2.i))
                        .b(reader, customScalarAdapters)
                3 ->
                    quantity = bb.b_2.k.b(reader, customScalarAdapters)
                // This wrapper chain must match the one in the writer exactly, because it decides
                // how each element of the list is decoded.
                4 -> virtualFreeWithPromotions =
                    bb.b_2.b(
                        bb.b_2.a(
                            bb.b_2.b(
                                bb.b_2.c(
                                    ProductInfoAdapter,
                                    true
                                )
                            )
                        )
                    )
                        .b(reader, customScalarAdapters)
                5 -> primaryImage =
                    bb.b_2.c(TypenameWithFragmentAdapter, true)
                        .b(reader, customScalarAdapters)
                6 -> manual =
                    bb.b_2.b(bb.b_2.c(ProductRefAdapter, true))
                        .b(reader, customScalarAdapters)
                7 -> productType =
                    bb.b_2.c(SingularNameAdapter, true)
                        .b(reader, customScalarAdapters)
                8 -> product =
                    bb.b_2.b(bb.b_2.c(ProductAdapter2, false))
                        .b(reader, customScalarAdapters)
                else -> {
                    // Only id, name, primaryImage and productType are checked here; the other five
                    // fields may reach the constructor as null.
                    if (id ==
                        null
                    )
                        bb.g_2.b(reader, "id")
                    if (name ==
                        null
                    )
                        bb.g_2.b(reader, "name")
                    if (primaryImage ==
                        null
                    )
                        bb.g_2.b(
                            reader,
                            "primaryImage"
                        )
                    if (productType ==
                        null
                    )
                        bb.g_2.b(
                            reader,
                            "productType"
                        )
                    return SubProduct(
                        id = id,
                        name =
                            name,
                        includedInBox =
                            includedInBox,
                        quantity =
                            quantity,
                        virtualFreeWithPromotions =
                            virtualFreeWithPromotions,
                        primaryImage =
                            primaryImage,
                        manual =
                            manual,
                        productType =
                            productType,
                        product =
                            product
                    )
                }
            }
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: SubProduct
    ) {
        // Fields go out in RESPONSE_NAMES order. name is the only field whose key string is passed
        // to the IndexedKeyUtil helper instead of appearing on a line of its own.
        writer.D("id")
        // writes the id value, then the name of the following field
        IndexedKeyUtil.writeIndexed(value.id, bb.b_2.b, writer, customScalarAdapters,  "name")
        bb.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.D("includedInBox")
        bb.b_2.b(bb.b_2.a(bb.b_2.i))
            .a(writer, customScalarAdapters, value.includedInBox)
        writer.D("quantity")
        bb.b_2.k.a(writer, customScalarAdapters, value.quantity)
        // This uses the same nesting as the reader's branch 4; changing one side alone would make
        // the written and read shapes differ.
        writer.D("virtualFreeWithPromotions")
        bb.b_2.b(
            bb.b_2.a(
                bb.b_2.b(
                    bb.b_2.c(
                        ProductInfoAdapter,
                        true
                    )
                )
            )
        )
            .a(writer, customScalarAdapters, value.virtualFreeWithPromotions)
        writer.D("primaryImage")
        bb.b_2.c(TypenameWithFragmentAdapter, true)
            .a(writer, customScalarAdapters, value.primaryImage)
        writer.D("manual")
        bb.b_2.b(bb.b_2.c(ProductRefAdapter, true))
            .a(writer, customScalarAdapters, value.manual)
        writer.D("productType")
        bb.b_2.c(SingularNameAdapter, true)
            .a(writer, customScalarAdapters, value.productType)
        // product is written last, matching its final position, 8, in RESPONSE_NAMES.
        writer.D("product")
        bb.b_2.b(bb.b_2.c(ProductAdapter2, false))
            .a(writer, customScalarAdapters, value.product)
    }

    /**
     * Order matters here: the reader's branch numbers 0 to 8 index into this list.
     */
    val RESPONSE_NAMES = listOf("id", "name", "includedInBox", "quantity", "virtualFreeWithPromotions", "primaryImage", "manual","productType","product")


}
