/*
 * Converts VelraVoPaymentType entries to and from their rawValue strings.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.VelraVoPaymentType

object LocaleEnumAdapter : ResponseAdapter<VelraVoPaymentType> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VelraVoPaymentType) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): VelraVoPaymentType {
        // Forcing the string non-null means a JSON null throws here before any lookup.
        val rawValue = reader.nextString()!!
        // Unmatched strings yield UNKNOWN__ rather than an exception.
        return VelraVoPaymentType.entries.find { it.rawValue == rawValue } ?: VelraVoPaymentType.UNKNOWN__
    }
}
