/*
 * Encodes SecondChanceProductPackageState as its rawValue string and decodes strings back into
 * entries.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.SecondChanceProductPackageState
import app.json.JsonReader2
import app.json.JsonWriter

object LocaleEnumAdapter2 : ResponseAdapter<SecondChanceProductPackageState> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductPackageState) {
        writer.value(value.rawValue)
    }

    /**
     * Expects a string token from the reader and compares it exactly against each entry's
     * rawValue. The result is UNKNOWN__ when no entry equals it.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
        reader.nextString().let { rawValue -> SecondChanceProductPackageState.entries.firstOrNull { it.rawValue == rawValue } ?: SecondChanceProductPackageState.UNKNOWN__ }
}
