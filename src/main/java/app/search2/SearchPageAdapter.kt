/*
 * Converts SearchPage to and from Apollo JSON: fromJson accepts the two fields in any order, and
 * toJson writes name/value pairs into an object the caller has already opened.
 */
package app.search2

import android.net.Uri
import app.graphql.UriType
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object SearchPageAdapter : Adapter<SearchPage> {

    /**
     * Order matters, because selectName reports a position in this list, so index 0 is path and
     * index 1 is title.
     */
    val RESPONSE_NAMES = listOf("path", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPage {
        var path: Uri? = null
        var title: String? = null
        // Any selectName result other than 0 or 1 ends the loop, and a repeated name overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> path = customScalarAdapters.responseAdapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that was never read stays null, so its value comes from missingField instead.
        return SearchPage(
            path = path ?: missingField(reader, "path"),
            title = title ?: missingField(reader, "title"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPage) {
        writer.name("path")
        customScalarAdapters.responseAdapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.path)
        writer.name("title")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
