/*
 * Converts a product object to and from Product, reading up to ten named fields and handing each
 * nested object to its adapter in this package. fromJson fills one local per field in whatever
 * order the names arrive. It stops once selectName returns an index outside 0 to 9, then checks
 * the required fields before building Product. toJson writes all ten names in the RESPONSE_FIELDS
 * order. The nested wrapper adapters each read __typename and then rewind for their inner adapter.
 */
package app.product.adapters2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import productquery.Data.AccessoryCategoryWrapper
import productquery.Data.ManualWrapper
import productquery.Data.PrimaryImageWrapper
import productquery.Data.Product
import productquery.Data.ReviewsWrapper
import productquery.Data.SalesPriceWrapper
import productquery.Data.SubProductWrapper
import productquery.Data.SupportContentWrapper

internal object ProductAdapter : ResponseAdapter<Product> {
    /**
     * A name's position in this list is what selectName returns and what the when branches below
     * match. Reordering or inserting a name means renumbering every branch.
     */
    private val RESPONSE_FIELDS = listOf(
        "id", "name", "primaryImage", "reviews", "manual", "salesPrice", "subProducts", "supportContent",
        "accessoryCategories", "hasProductRenbeBex"
    )
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = run {
        var id: Int? = null
        var name: String? = null
        var primaryImage: PrimaryImageWrapper? = null
        var reviews: ReviewsWrapper? = null
        var manual: ManualWrapper? = null
        var salesPrice: SalesPriceWrapper? = null
        var subProducts: List<SubProductWrapper?>? = null
        var supportContent: SupportContentWrapper? = null
        var accessoryCategories: List<AccessoryCategoryWrapper>? = null
        var hasProductRenbeBex: Boolean? = null
        // Each branch only stores its field, and a name seen twice keeps the last value. For
        // {"name":"A","id":5}, selectName gives 1 and then 0, so the result matches the reverse
        // order.
        while (true) when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> { id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters) }
            1 -> { name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) }
            2 -> { primaryImage = Adapters.obj(PrimaryImageAdapter, true).fromJson(reader, customScalarAdapters) }
            // The nullable wrapper lets a JSON null come back as null. primaryImage above and
            // salesPrice below have no such wrapper.
            3 -> { reviews = Adapters.nullable(Adapters.obj(ReviewsAdapter, true)).fromJson(reader, customScalarAdapters) }
            4 -> { manual = Adapters.nullable(Adapters.obj(ManualAdapter, true)).fromJson(reader, customScalarAdapters) }
            5 -> { salesPrice = Adapters.obj(SalesPriceWrapperAdapter, true).fromJson(reader, customScalarAdapters) }
            // Elements of subProducts may be null one by one. accessoryCategories below has no
            // nullable around obj, so it does not allow null entries.
            6 -> { subProducts = Adapters.list(Adapters.nullable(Adapters.obj(SubProductAdapter, true))).fromJson(reader, customScalarAdapters) }
            7 -> { supportContent = Adapters.nullable(Adapters.obj(CommodityType, true)).fromJson(reader, customScalarAdapters) }
            8 -> {
                accessoryCategories = Adapters.list(Adapters.obj(AccessoryCategoryAdapter, true)).fromJson(reader, customScalarAdapters)
            }
            9 -> { hasProductRenbeBex = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters) }
            else -> break
        }
        // id, name, primaryImage, salesPrice, subProducts and accessoryCategories are required;
        // reviews, manual, supportContent and hasProductRenbeBex may stay null.
        if (id == null) DistanceFormatter.throwMissingField(reader, "id")
        if (name == null) DistanceFormatter.throwMissingField(reader, "name")
        if (primaryImage == null) DistanceFormatter.throwMissingField(reader, "primaryImage")
        if (salesPrice == null) DistanceFormatter.throwMissingField(reader, "salesPrice")
        if (subProducts == null) DistanceFormatter.throwMissingField(reader, "subProducts")
        if (accessoryCategories == null) DistanceFormatter.throwMissingField(reader, "accessoryCategories")
        // Optional fields that never appeared in the input are passed as null.
        Product(id, name, primaryImage, reviews, manual, salesPrice, subProducts, supportContent, accessoryCategories, hasProductRenbeBex)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Product
    ) {
        // Each field uses the same adapter composition as its fromJson branch, so nullability and
        // list handling match in both directions.
        writer.name("id")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("primaryImage")
        Adapters.obj(PrimaryImageAdapter, true).toJson(writer, customScalarAdapters, value.primaryImage)
        writer.name("reviews")
        // writer.name runs unconditionally, so every optional field's name is written even when
        // its value is null.
        Adapters.nullable(Adapters.obj(ReviewsAdapter, true)).toJson(writer, customScalarAdapters, value.reviews)
        writer.name("manual")
        Adapters.nullable(Adapters.obj(ManualAdapter, true)).toJson(writer, customScalarAdapters, value.manual)
        writer.name("salesPrice")
        Adapters.obj(SalesPriceWrapperAdapter, true).toJson(writer, customScalarAdapters, value.salesPrice)
        writer.name("subProducts")
        Adapters.list(Adapters.nullable(Adapters.obj(SubProductAdapter, true))).toJson(writer, customScalarAdapters, value.subProducts)
        writer.name("supportContent")
        Adapters.nullable(Adapters.obj(CommodityType, true)).toJson(writer, customScalarAdapters, value.supportContent)
        writer.name("accessoryCategories")
        Adapters.list(Adapters.obj(AccessoryCategoryAdapter, true)).toJson(writer, customScalarAdapters, value.accessoryCategories)
        writer.name("hasProductRenbeBex")
        Adapters.nullable(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.hasProductRenbeBex)
    }
}
