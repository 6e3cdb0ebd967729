/*
 * Parses an image object whose __typename and id are read here, while HighAndLowImageAdapter reads
 * the rest of the same object; both results combine into SecondChanceProductQuery.Image3. fromJson
 * reads the two named fields, rewinds the reader and hands the same object to the fragment
 * adapter. toJson writes the two fields, then lets the fragment adapter write its own fields into
 * the same object with no nested name.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.product.graphql.HighAndLowImageAdapter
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
public object IdentifiedAdapter : ResponseAdapter<SecondChanceProductQuery.Image3> {
  public val responseFields: List<String> = Lists.listOf("__typename", "id")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.Image3 {
    var typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Must come after the loop and before the fragment parse; otherwise HighAndLowImageAdapter
    // would start where this loop stopped instead of at the object's start.
    reader.rewind()
    val highAndLowImage = HighAndLowImageAdapter.fromJson(reader, customScalarAdapters)
    // The required checks run only after the fragment adapter has parsed, so an error from that
    // parse surfaces before a missing __typename is reported.
    if (typename == null) {
      DistanceFormatter.throwMissingField(reader, "__typename")
      throw NullPointerException()
    }
    if (id == null) {
      DistanceFormatter.throwMissingField(reader, "id")
      throw NullPointerException()
    }
    return SecondChanceProductQuery.Image3(
        __typename = typename,
        id = id,
        highAndLowImage = highAndLowImage
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecondChanceProductQuery.Image3,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    HighAndLowImageAdapter.toJson(writer, customScalarAdapters, value.highAndLowImage)
  }
}
