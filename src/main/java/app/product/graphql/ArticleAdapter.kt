/*
 * Serializes and parses the Article entries of ProductSupportArticleFragment, all five of whose
 * fields are required. The plain strings go through the string adapter and path through whatever
 * Uri adapter customScalarAdapters returns for UriType.key. image goes through ImageAdapter2, and
 * videos through a list of IdTitleAdapter items. read collects values into nullable locals and
 * checks for missing ones only after the loop, so its branches can fire in any sequence.
 */
package app.product.graphql

import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.UriType
import fb.JsonReader2
import fb.JsonWriter

object ArticleAdapter : ResponseAdapter<ProductSupportArticleFragment.Article> {
    /**
     * Index order matters: 0 id, 1 title, 2 path, 3 image and 4 videos, matching the when branches
     * in read.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "path", "image", "videos")
    
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSupportArticleFragment.Article) {
        writer.D("id")
        Adapters.stringResponseAdapter.write(writer, customScalarAdapters, value.id)
        
        writer.D("title")
        Adapters.stringResponseAdapter.write(writer, customScalarAdapters, value.title)
        
        writer.D("path")
        // path depends on the adapter that customScalarAdapters supplies for UriType.key, and read
        // repeats the same lookup so both directions share one conversion.
        customScalarAdapters.adapterFor<Uri>(UriType.key).write(writer, customScalarAdapters, value.path)
        
        writer.D("image")
        Adapters.withFlag(ImageAdapter2, false).write(writer, customScalarAdapters, value.image)
        
        writer.D("videos")
        // Each video goes through IdTitleAdapter with the same false flag as image, and the list
        // itself is not wrapped as nullable, matching the non-null videos field.
        Adapters.list(Adapters.withFlag(IdTitleAdapter, false)).write(writer, customScalarAdapters, value.videos)
    }
    
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductSupportArticleFragment.Article {
        var _id: String? = null
        var _title: String? = null
        var _path: Uri? = null
        var _image: ProductSupportArticleFragment.Image? = null
        var _videos: List<ProductSupportArticleFragment.Video>? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _id = Adapters.stringResponseAdapter.read(reader, customScalarAdapters)
                1 -> _title = Adapters.stringResponseAdapter.read(reader, customScalarAdapters)
                2 -> _path = customScalarAdapters.adapterFor<Uri>(UriType.key).read(reader, customScalarAdapters)
                3 -> _image = Adapters.withFlag(ImageAdapter2, false).read(reader, customScalarAdapters)
                4 -> _videos = Adapters.list(Adapters.withFlag(IdTitleAdapter, false)).read(reader, customScalarAdapters)

                else -> break
            }
        }
        // Every field is checked here. For example, a response with id, title, path and image but
        // no videos key leaves _videos null, and the Elvis passes "videos" to
        // DistanceFormatter.throwMissingField. An empty videos list is not null and passes the
        // check.
        return ProductSupportArticleFragment.Article(
            id = _id ?: DistanceFormatter.throwMissingField(reader, "id"),
            title = _title ?: DistanceFormatter.throwMissingField(reader, "title"),
            path = _path ?: DistanceFormatter.throwMissingField(reader, "path"),
            image = _image ?: DistanceFormatter.throwMissingField(reader, "image"),
            videos = _videos ?: DistanceFormatter.throwMissingField(reader, "videos")
        )
    }
}
