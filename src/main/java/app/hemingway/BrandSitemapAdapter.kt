/*
 * Converts a GarleVoBrand (imported as GarleVo), an optional brand plus an optional sitemap node,
 * to and from JSON. fromJson collects whichever keys appear and builds the object at the end,
 * while toJson writes both keys and emits null for an absent value. BrandAdapter handles the brand
 * and LinkAdapter3 the sitemap node.
 */
package app.hemingway

import app.hemingway.GarleVoBrand as GarleVo

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Both fields are optional; an object with neither key gives a GarleVo with two nulls.
 */
object BrandSitemapAdapter : Adapter<GarleVo> {

    /**
     * selectName returns a position in this list, so 0 means "brand" and 1 means "sitemapNode" in
     * the when below.
     */
    val FIELD_NAMES = listOf("brand", "sitemapNode")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GarleVo {
        var brand: GarleVo.Brand? = null
        var sitemapNode: GarleVo.SitemapNode2? = null
        while (true) {
            // A repeated key overwrites the earlier value, and the loop ends once selectName
            // returns no listed index.
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the nested brand object before BrandAdapter reads it, while
                // the sitemap node uses obj(false) and is read in place.
                0 -> brand = BrandAdapter
                    .obj(true)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                1 -> sitemapNode = LinkAdapter3
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return GarleVo(
            brand = brand,
            sitemapNode = sitemapNode
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GarleVo
    ) {
        writer.name("brand")
        BrandAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brand)
        writer.name("sitemapNode")
        LinkAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.sitemapNode)
    }
}
