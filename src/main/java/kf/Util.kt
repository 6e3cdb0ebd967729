package kf

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/**
 * Moshi's com.squareup.moshi.internal.Util under the name that the generated adapters import: the
 * errors they throw for a missing or null property.
 */
object Util {
    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader)

    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader)
}
