/*
 * Converts a product screen layout with an optional name and an optional list of sections into
 * ProductScreenQuery.Layout2 and back. Sections are parsed one by one with TypeAdapter inside
 * nullable and list wrappers. toJson reuses that wrapper chain, so both directions accept nulls in
 * the same places.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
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
public object SectionsAdapter : ResponseAdapter<ProductScreenQuery.Layout2> {
  public val responseFields: List<String> = Lists.listOf("name", "sections")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.Layout2 {
    var name: String? = null
    var sections: List<ProductScreenQuery.Section?>? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // NullableStringAdapter is used without a cast, so a null name is kept as null.
        0 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and its entries may be null: "sections": null gives a null list, while
        // [null] gives a one-entry list holding null.
        1 ->
            sections =
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypeAdapter, false)))).fromJson(reader,
                customScalarAdapters) as List<ProductScreenQuery.Section?>?
        else -> break
      }
    }
    // Neither field is required, so an object with neither name present yields Layout2 with both
    // values null.
    return ProductScreenQuery.Layout2(
        name = name,
        sections = sections
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductScreenQuery.Layout2,
  ) {
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("sections")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypeAdapter, false)))).toJson(writer, customScalarAdapters,
        value.sections)
  }
}
