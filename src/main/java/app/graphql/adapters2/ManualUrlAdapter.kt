package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import android.net.Uri
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.UriType
import app.json.JsonReader2
import app.json.JsonWriter

object ManualUrlAdapter : ResponseAdapter<SecondChanceProductQuery.Manual> {
    val responseNames = listOf("manualUrl")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.Manual {
        var uri: Uri? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The URI comes from the custom scalar adapter registered for UriType, so one must
                // be configured.
                0 -> uri = customScalarAdapters.responseAdapterFor(UriType.key).read(reader, customScalarAdapters) as Uri
                else -> break
            }
        }
        // Without manualUrl there is no Manual, so reading fails.
        uri ?: DistanceFormatter.throwMissingField(reader, "manualUrl")
        return SecondChanceProductQuery.Manual(uri)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductQuery.Manual) {
        writer.name("manualUrl")
        customScalarAdapters.responseAdapterFor(UriType.key).write(writer, customScalarAdapters, value.manualUrl)
    }

}
