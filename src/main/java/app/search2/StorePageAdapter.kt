/*
 * Reads and writes StorePage as Apollo JSON: fromJson loops on selectName, stores stockLocationId
 * at index 0 and stops on any other result, and toJson writes that one name/value pair into an
 * object the caller has opened.
 */
package app.search2

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object StorePageAdapter : Adapter<StorePage> {
    val RESPONSE_NAMES = listOf("stockLocationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorePage {
        var stockLocationId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stockLocationId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the name never appeared, the value comes from missingField instead.
        return StorePage(stockLocationId ?: missingField(reader, "stockLocationId"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StorePage) {
        writer.name("stockLocationId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.stockLocationId)
    }
}
