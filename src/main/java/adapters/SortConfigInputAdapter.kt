/*
 * Writes SluggedFacetValueSortingOptionsInput as a JSON object with two required integers,
 * fullSortThreshold then prioritySortCount, so both keys always appear. Reading one always throws.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.SluggedFacetValueSortingOptionsInput
import json.JsonReader
import json.JsonWriter

internal object SortConfigInputAdapter : ResponseAdapter<SluggedFacetValueSortingOptionsInput> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SluggedFacetValueSortingOptionsInput {
    // Input objects go only into requests, so any read attempt fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SluggedFacetValueSortingOptionsInput) {
    // Both fields are written from the passed value.
    writer.name("fullSortThreshold")
    // There is no presence check here, unlike the optional fields in the other input adapters.
    Adapters.intAdapter.toResponse(writer, customScalarAdapters, value.fullSortThreshold)
    writer.name("prioritySortCount")
    // The value is written as a JSON integer through intAdapter.
    Adapters.intAdapter.toResponse(writer, customScalarAdapters, value.prioritySortCount)
  }
}
