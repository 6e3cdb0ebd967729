/*
 * Maps HemingwayProduct.Image1 to and from a JSON object with two fields: a plain string id, and
 * extendedEnergyLabelImage. The second is an android Uri converted by whatever custom scalar
 * adapter is registered under UriType.key.
 */
package app.hemingway

import android.net.Uri
import app.graphql.UriType
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField
import app.hemingway.HemingwayProduct.Image1

object EnergyLabelAdapter : Adapter<Image1> {

    /**
     * selectName returns an index into this list. The when branches depend on it: 0 is id and 1 is
     * extendedEnergyLabelImage. Reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES = listOf("id", "extendedEnergyLabelImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image1 {
        var id: String? = null
        var extendedEnergyLabelImage: Uri? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The Uri is built by the adapter looked up under UriType.key. toJson uses the
                // same lookup, so a value read here is written back with the same conversion.
                1 -> extendedEnergyLabelImage = customScalarAdapters.responseAdapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Absent id or extendedEnergyLabelImage raises missingField.
        return Image1(
                id = id ?: missingField(reader, "id"),
                extendedEnergyLabelImage = extendedEnergyLabelImage ?: missingField(reader, "extendedEnergyLabelImage"),
        )
    }

    /**
     * Both fields are non-null in Image1, so they are written directly with no null handling. The
     * key order matches RESPONSE_NAMES.
     */
    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Image1,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("extendedEnergyLabelImage")
        customScalarAdapters.responseAdapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.extendedEnergyLabelImage)
    }
}
