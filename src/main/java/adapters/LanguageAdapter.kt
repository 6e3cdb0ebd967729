/*
 * Maps Language to and from its JSON string by rawValue, with UNKNOWN__ as the fallback.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.Language
import json.JsonReader
import json.JsonWriter

internal object LanguageAdapter : ResponseAdapter<Language> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Language {
    // `!!` throws if the reader returns null.
    val rawValue = reader.nextString()!!
    return Language.entries.firstOrNull { it.rawValue == rawValue } ?: Language.UNKNOWN__
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Language) {
    // Output is the rawValue string of the entry.
    writer.value(value.rawValue)
  }
}
