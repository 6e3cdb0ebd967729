/*
 * Maps the AdZoneBannerBlock enum to and from JSON strings by comparing the text with each entry's
 * rawValue and writing rawValue back out.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.AdZoneBannerBlock
import json.JsonReader
import json.JsonWriter

internal object AdZoneBannerBlockAdapter : ResponseAdapter<AdZoneBannerBlock> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdZoneBannerBlock {
    val rawValue = reader.nextString()!!
    // Text that matches no entry yields UNKNOWN__ instead of an exception, so values the enum
    // lacks still parse.
    return AdZoneBannerBlock.entries.firstOrNull { it.rawValue == rawValue } ?: AdZoneBannerBlock.UNKNOWN__
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdZoneBannerBlock) {
    writer.value(value.rawValue)
  }
}
