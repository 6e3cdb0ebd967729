/*
 * Handles an image entry in ProductAccessoryCategoriesQuery that carries __typename and id
 * directly, plus CdnUrl fragment fields stored in the same JSON object. write emits the two own
 * keys, then lets CdnUrlAdapter.toJson add the fragment keys without opening a new object. read
 * does the reverse in two passes over that object: first its own keys, then the fragment after a
 * rewind.
 */
package app.graphql.adapters2

import accessory.query.ProductAccessoryCategoriesQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.product.graphql.CdnUrl
import app.product.graphql.CdnUrlAdapter

object ProductIdentityAdapter : ResponseAdapter<ProductAccessoryCategoriesQuery.Image> {
    /**
     * Only the two own keys are listed, because the fragment's keys are left to CdnUrlAdapter; any
     * selectName result outside 0..1 ends the first pass.
     */
    val RESPONSE_NAMES = listOf(
            "__typename",
            "id")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductAccessoryCategoriesQuery.Image) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        // No writer.name call precedes this one, so the fragment's keys land beside __typename and
        // id in the current object.
        CdnUrlAdapter.toJson(writer, customScalarAdapters, value.image)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductAccessoryCategoriesQuery.Image {
        var typename: String? = null
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // the fragment fields are read from the same object
        val image : CdnUrl
        // After the known keys, the reader rewinds the object and hands it to
        // CdnUrlAdapter.fromJson.
        reader.rewind()
        // The fragment is parsed before the missing-field checks, so it is read even when
        // __typename or id later turns out to be absent.
        image = CdnUrlAdapter.fromJson(reader, customScalarAdapters)
        if(typename == null) DistanceFormatter.throwMissingField(reader, "__typename")
        if(id == null) DistanceFormatter.throwMissingField(reader, "id")
        return ProductAccessoryCategoriesQuery.Image(typename, id, image)
    }
}
