/*
 * Combines a store's __typename, read here, with a store fragment that StoreAdapter parses from
 * the same JSON object, producing StoreByIdQuery.StoreById. fromJson reads the listed name,
 * rewinds, and parses the object again through StoreAdapter. toJson writes __typename and then
 * StoreAdapter's fields side by side in one object.
 */
package app.graphql.adapters2

import accessory.query.StoreByIdQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.catalog.search2.StoreAdapter
import app.functional.Lists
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
public object TypenameWrapperAdapter3 : ResponseAdapter<StoreByIdQuery.StoreById> {
  public val responseFields: List<String> = Lists.singletonList("__typename")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): StoreByIdQuery.StoreById {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // The rewind must precede the StoreAdapter call so that adapter reads the object from its
    // start.
    reader.rewind()
    val storeFragment = StoreAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename is only reported after StoreAdapter has finished, so an error raised by
    // StoreAdapter takes precedence.
    if (typename == null) {
      DistanceFormatter.throwMissingField(reader, "__typename")
      throw NullPointerException()
    }
    return StoreByIdQuery.StoreById(
        __typename = typename,
        storeFragment = storeFragment
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreByIdQuery.StoreById,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    StoreAdapter.toJson(writer, customScalarAdapters, value.storeFragment)
  }
}
