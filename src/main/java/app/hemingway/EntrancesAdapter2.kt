/*
 * Converts ImageEntrancesBlock.MobileImage to and from JSON. The value holds a `__typename` string
 * and a cdnImageHigh value that UrlAdapter2 reads and writes. Reading is two passes over one
 * object: a scan for `__typename`, then a rewind so UrlAdapter2 sees the whole object. Writing
 * puts both parts into one object.
 */
package app.hemingway

import app.hemingway.HemingwayImageEntrancesBlock as ImageEntrancesBlock

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.json.JsonReader2
import app.json.JsonWriter

object EntrancesAdapter2: ResponseAdapter<ImageEntrancesBlock.MobileImage> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ImageEntrancesBlock.MobileImage{
        var __typename: String? = null



        // selectName maps `__typename` to 0. Any other result ends the scan, after which
        // UrlAdapter2 rereads the object for cdnImageHigh.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        reader.rewind()
        val _cdnImageHigh =UrlAdapter2.read(reader, customScalarAdapters)

        return ImageEntrancesBlock.MobileImage(
            __typename = __typename ?: missingField(reader, "__typename"),

            cdnImageHigh = _cdnImageHigh
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageEntrancesBlock.MobileImage) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)





        UrlAdapter2.fieldNames
        UrlAdapter2.write(writer, customScalarAdapters, value.cdnImageHigh)

    }
}
