/*
 * Converts the Accessory Product to and from its nine response fields. b loops over the index that
 * L1 gives against RESPONSE_NAMES and decodes each field with an adapter built from bb.b_2
 * wrappers and nested adapters such as ProductFilterSetAdapter and VatPriceAdapter. On any other
 * index it checks the required fields and returns the Product. a writes all nine fields in list
 * order with the same adapter chains.
 */
package app.graphql.adapters2

import accessory.query.Accessory
import accessory.query.Accessory.Brand
import accessory.query.Accessory.PrimaryImage
import accessory.query.Accessory.Product
import accessory.query.Accessory.Property
import accessory.query.Accessory.ReviewSummary
import accessory.query.Accessory.SalesPrice
import app.shop.adapters.IndexedKeyUtil

object ProductAdapter7: bb.a_2<Product> {
    /**
     * These positions are the branch numbers in b: id is 0 and brand is 8. Inserting a name shifts
     * every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "name", "madeForMainModel", "accessoryCategories", "primaryImage", "reviewMetaData", "salesPrice", "properties", "brand")

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): Product {
        // Only id, name, accessoryCategories, primaryImage and salesPrice are checked before
        // building. madeForMainModel, reviewMetaData, properties and brand may stay null and are
        // passed on as read.
        var id: Int? = null
        var name: String? = null
        var madeForMainModel: List<Any?>? = null
        var accessoryCategories: MutableList<Accessory.ProductFilterSet>? = null
        var primaryImage: PrimaryImage? = null
        var reviewMetaData: ReviewSummary? = null
        var salesPrice: SalesPrice? = null
        var properties: Property? = null
        var brand: Brand? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // id uses bb.b_2.b while name uses bb.b_2.a, and a pairs them the same way when
                // writing.
                0 -> id = bb.b_2.b.b(reader, customScalarAdapters)
                1 -> name = bb.b_2.a.b(reader, customScalarAdapters)
                // Each of the four fields that b leaves unchecked is decoded through an outer
                // bb.b_2.b(...) wrapper, as here. None of the five checked fields has that
                // wrapper.
                2 -> madeForMainModel = bb.b_2.b(
                    bb.b_2.a(
                        bb.b_2.i
                    )
                ).b(reader, customScalarAdapters)
                3 -> accessoryCategories = bb.b_2.a(
                    bb.b_2.c(
                        ProductFilterSetAdapter, false
                    )
                ).b(reader, customScalarAdapters)
                // ProductTypenameAdapter, in this package, reads __typename and then calls
                // reader.C(). It is passed with true, as are the two other Typename adapters
                // below. The other object adapters get false.
                4 -> primaryImage = bb.b_2.c(
                    ProductTypenameAdapter,
                    true
                ).b(reader, customScalarAdapters)
                5 -> reviewMetaData = bb.b_2.b(
                    bb.b_2.c(
                        TypenameWithFragmentsAdapter,
                        true
                    )
                ).b(reader, customScalarAdapters)
                6 -> salesPrice = bb.b_2.c(
                    VatPriceAdapter,
                    false
                ).b(reader, customScalarAdapters)
                7 -> properties = bb.b_2.b(
                    bb.b_2.c(
                        TypenameFragmentAdapter4,
                        true
                    )
                ).b(reader, customScalarAdapters)
                8 -> brand = bb.b_2.b(
                    bb.b_2.c(NamedAdapter2, false)
                ).b(reader, customScalarAdapters)
                else -> {
                    // Missing fields are reported one at a time in the order id, name,
                    // accessoryCategories, primaryImage, salesPrice. A response lacking both name
                    // and salesPrice reports only name.
                    if (id == null) {
                        bb.g_2.b(reader, "id")
                    } else {
                        if (name == null) {
                            bb.g_2.b(reader, "name")
                        } else {
                            if (accessoryCategories == null) {
                                bb.g_2.b(reader, "accessoryCategories")
                            } else {
                                if (primaryImage == null) {
                                    bb.g_2.b(reader, "primaryImage")
                                } else {
                                    if (salesPrice == null) {
                                        bb.g_2.b(reader, "salesPrice")
                                    } else {
                                        return Product(
                                            id = id,
                                            name = name,
                                            madeForMainModel = madeForMainModel,
                                            accessoryCategories = accessoryCategories,
                                            primaryImage = primaryImage,
                                            reviewMetaData = reviewMetaData,
                                            salesPrice = salesPrice,
                                            properties = properties,
                                            brand = brand
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: Product,
    ) {
        // The name key is not given to writer.D. It goes to IndexedKeyUtil.writeFieldAndName
        // together with the id value and the bb.b_2.b adapter, so that call and the name write
        // after it must be changed together.
        writer.D("id")
        IndexedKeyUtil.writeFieldAndName(value.id, bb.b_2.b, writer, customScalarAdapters, "name")
        bb.b_2.a.a(writer, customScalarAdapters, value.name)
        // The remaining fields follow RESPONSE_NAMES order with the same adapter chains b uses, so
        // each written entry matches its own branch in b.
        writer.D("madeForMainModel")
        bb.b_2.b(bb.b_2.a(bb.b_2.i)).a(
            writer,
            customScalarAdapters,
            value.madeForMainModel
        )
        writer.D("accessoryCategories")
        bb.b_2.a(
            bb.b_2.c(
                ProductFilterSetAdapter,
                false
            )
        ).a(writer, customScalarAdapters, value.accessoryCategories)
        writer.D("primaryImage")
        bb.b_2.c(
            ProductTypenameAdapter,
            true
        ).a(writer, customScalarAdapters, value.primaryImage)
        writer.D("reviewMetaData")
        bb.b_2.b(
            bb.b_2.c(
                TypenameWithFragmentsAdapter,
                true
            )
        ).a(writer, customScalarAdapters, value.reviewMetaData)
        writer.D("salesPrice")
        bb.b_2.c(
            VatPriceAdapter,
            false
        ).a(writer, customScalarAdapters, value.salesPrice)
        writer.D("properties")
        bb.b_2.b(
            bb.b_2.c(
                TypenameFragmentAdapter4,
                true
            )
        ).a(writer, customScalarAdapters, value.properties)
        writer.D("brand")
        bb.b_2.b(
            bb.b_2.c(
                NamedAdapter2,
                false
            )
        ).a(writer, customScalarAdapters, value.brand)
    }

}
