/*
 * Reads and writes the product object of the store stock query, collecting eight fields into local
 * variables as the reader reports them. It builds StoreStockByProductQuery.Product once selectName
 * returns anything other than 0 through 7. Nested objects go to TypenameAdapter5,
 * IncludingVatAdapter8, IncludingVatAdapter and NameAdapter3, and the date goes to the scalar
 * adapter registered for DateScalarType. toJson writes the same eight names, in list order, into
 * an object the caller has already opened.
 */
package app.graphql.adapters2

import accessory.query.StoreStockByProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.graphql.AvailabilityState2
import app.graphql.DateScalarType
import json.JsonReader2
import json.JsonWriter
import java.time.LocalDate

object ProductAdapter : ResponseAdapter<StoreStockByProductQuery.Product> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreStockByProductQuery.Product {
        // All eight variables start null so the builder can tell which keys never came. Of these,
        // id, name, availabilityState, primaryImage and salesPrice are required, while
        // expectedReleaseDate, listPrice and brand may stay null. Constructor arguments are
        // checked left to right, so a product lacking both id and name reports id.
        var id: Int? = null
        var name: String? = null
        var availabilityState: AvailabilityState2? = null
        var expectedReleaseDate: LocalDate? = null
        var primaryImage: StoreStockByProductQuery.PrimaryImage? = null
        var listPrice: StoreStockByProductQuery.ListPrice? = null
        var salesPrice: StoreStockByProductQuery.SalesPrice? = null
        var brand: StoreStockByProductQuery.Brand? = null
        while (true) {
            // Branch numbers follow positions in RESPONSE_NAMES: "salesPrice" sits at position 6,
            // so its value lands in branch 6. Reordering the list without renumbering the branches
            // would store values in the wrong variables.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // The enum is read as a raw string. A JSON null makes !! throw a
                // NullPointerException here rather than reaching throwMissingField.
                2 -> availabilityState = AvailabilityState2.safeValueOf(reader.nextString()!!)
                3 -> expectedReleaseDate = Adapters.nullable(customScalarAdapters.adapterFor<LocalDate>(DateScalarType.scalarType)).fromJson(reader, customScalarAdapters)
                4 -> primaryImage = Adapters.adapter(TypenameAdapter5, true).fromJson(reader, customScalarAdapters)
                5 -> listPrice = Adapters.nullable(Adapters.adapter(IncludingVatAdapter8, false)).fromJson(reader, customScalarAdapters)
                6 -> salesPrice = Adapters.adapter(IncludingVatAdapter, false).fromJson(reader, customScalarAdapters)
                7 -> brand = Adapters.nullable(Adapters.adapter(NameAdapter3, false)).fromJson(reader, customScalarAdapters)
                else -> return StoreStockByProductQuery.Product(
                    id = id ?: throwMissingField(reader, "id"),
                    name = name ?: throwMissingField(reader, "name"),
                    availabilityState = availabilityState ?: throwMissingField(reader, "availabilityState"),
                    expectedReleaseDate = expectedReleaseDate,
                    primaryImage = primaryImage ?: throwMissingField(reader, "primaryImage"),
                    listPrice = listPrice,
                    salesPrice = salesPrice ?: throwMissingField(reader, "salesPrice"),
                    brand = brand,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreStockByProductQuery.Product) {
        writer.name("id")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("availabilityState")
        // The enum is written as its rawValue string, the same form that fromJson reads back with
        // nextString.
        writer.value(value.availabilityState.rawValue)
        writer.name("expectedReleaseDate")
        Adapters.nullable(customScalarAdapters.adapterFor<LocalDate>(DateScalarType.scalarType)).toJson(writer, customScalarAdapters, value.expectedReleaseDate)
        writer.name("primaryImage")
        Adapters.adapter(TypenameAdapter5, true).toJson(writer, customScalarAdapters, value.primaryImage)
        writer.name("listPrice")
        Adapters.nullable(Adapters.adapter(IncludingVatAdapter8, false)).toJson(writer, customScalarAdapters, value.listPrice)
        writer.name("salesPrice")
        Adapters.adapter(IncludingVatAdapter, false).toJson(writer, customScalarAdapters, value.salesPrice)
        writer.name("brand")
        Adapters.nullable(Adapters.adapter(NameAdapter3, false)).toJson(writer, customScalarAdapters, value.brand)
    }

    val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "availabilityState",
        "expectedReleaseDate",
        "primaryImage",
        "listPrice",
        "salesPrice",
        "brand",
    )
}
