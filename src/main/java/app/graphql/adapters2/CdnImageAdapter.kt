/*
 * Maps an image object with a required CDN URL and a required string id to and from
 * SecondChanceProductQuery.Image2. The URL is a custom scalar, so both fromJson and toJson fetch
 * the Uri adapter registered under UriType.key from customScalarAdapters. A missing registration
 * therefore affects both directions.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.graphql.UriType
import json.JsonReader2
import json.JsonWriter

@Suppress(
    "DEPRECATION",
    "IncompatibleKotlin",
    "IncompatibleJava",
    "NoUnusedImport",
    "RedundantSuppression",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "UnnecessaryOptInAnnotation",
    "UnusedImport"
)
public object CdnImageAdapter : ResponseAdapter<SecondChanceProductQuery.Image2> {
  public val responseFields: List<String> = Lists.listOf("cdnUrl", "id")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.Image2 {
    var cdnUrl: Uri? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // Unlike the string field, no cast is applied here because responseAdapterFor is asked for
        // a Uri adapter directly.
        0 -> cdnUrl = customScalarAdapters.responseAdapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // cdnUrl is checked before id, so an object missing both reports "cdnUrl"; the extra throw
    // stops execution if throwMissingField returns normally.
    if (cdnUrl == null) {
      DistanceFormatter.throwMissingField(reader, "cdnUrl")
      throw NullPointerException()
    }
    if (id == null) {
      DistanceFormatter.throwMissingField(reader, "id")
      throw NullPointerException()
    }
    return SecondChanceProductQuery.Image2(
        cdnUrl = cdnUrl,
        id = id
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecondChanceProductQuery.Image2,
  ) {
    // Uses the non-nullable form of the Uri adapter, matching the required check in fromJson.
    writer.name("cdnUrl")
    customScalarAdapters.responseAdapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.cdnUrl)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
