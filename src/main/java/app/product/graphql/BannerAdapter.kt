/*
 * Converts an ArticleFragment to and from JSON. readBanner collects id, title, image and path from
 * the current object and requires all four. writeBanner emits the same four names in the same
 * order. Image data goes through ImageWrapperAdapter, and path goes through the Uri scalar adapter
 * taken from customScalarAdapters.
 */
package app.product.graphql

import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.missingField
import app.graphql.UriType
import json.JsonReader2
import json.JsonWriter

object BannerAdapter {
    /**
     * The when branches in readBanner match names by their position in this list, so reordering or
     * inserting a name shifts every index.
     */
    val RESPONSE_NAMES = listOf("id", "title", "image", "path")

    fun readBanner(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArticleFragment {
        var id: String? = null
        var title: String? = null
        var image: ArticleFragment.Image? = null
        var path: Uri? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> image = Adapters.obj(ImageWrapperAdapter, true).fromJson(reader, customScalarAdapters)
                3 -> path = customScalarAdapters.responseAdapterFor<Uri>(UriType.adapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A name that never appeared leaves its variable null, and that field goes to missingField
        // instead of into the constructor.
        return ArticleFragment(
                id = id ?: missingField(reader, "id"),
                title = title ?: missingField(reader, "title"),
                image = image ?: missingField(reader, "image"),
                path = path ?: missingField(reader, "path")
        )
    }

    /**
     * No beginObject or endObject call is made, so the enclosing object must be opened and closed
     * around this call.
     */
    fun writeBanner(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleFragment) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("image")
        Adapters.obj(ImageWrapperAdapter, true).toJson(writer, customScalarAdapters, value.image)
        writer.name("path")
        customScalarAdapters.responseAdapterFor<Uri>(UriType.adapter).toJson(writer, customScalarAdapters, value.path)
    }
}
