package graphqladapter

import android.net.Uri
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The GraphQL scalar Uri: a string in the response, android.net.Uri in the data classes.
 */
class UriAdapter : Adapter<Uri> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Uri =
        Uri.parse(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Uri) {
        writer.value(value.toString())
    }
}
