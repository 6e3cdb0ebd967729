/*
 * Reads and writes ProductComparisonBlock.Product1, a product with an int id, an optional image
 * list and an availability state. Images are parsed element by element through ProductAdapter6.
 * safeValueOf turns the raw state string into AvailabilityState2, and toJson writes it back from
 * rawValue. If id or availabilityState was never seen, fromJson calls missingField when it builds
 * the result.
 */
package app.hemingway

import app.hemingway.HemingwayProductComparisonBlock as ProductComparisonBlock

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.graphql.AvailabilityState2
import json.JsonReader2
import json.JsonWriter

object ImageAvailabilityAdapter : ResponseAdapter<ProductComparisonBlock.Product1> {
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "images",
      "availabilityState"
  )

  override fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): ProductComparisonBlock.Product1 {
    var id: Int? = null
    var images: List<ProductComparisonBlock.Image2>? = null
    var availabilityState: AvailabilityState2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.int.fromJson(reader, customScalarAdapters)
        // filterNotNull drops null elements, so a JSON list of [x, null, y] yields two images,
        // while a null list stays null.
        1 -> images = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProductAdapter6, true)))).fromJson(reader, customScalarAdapters)?.filterNotNull()
        // The !! throws if nextString returns null, so a null state never reaches safeValueOf.
        2 -> availabilityState = AvailabilityState2.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }

    return ProductComparisonBlock.Product1(
        id = id ?: missingField(reader, "id"),
        images = images,
        availabilityState = availabilityState ?: missingField(reader, "availabilityState")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductComparisonBlock.Product1) {
    writer.name("id")
    Adapters.int.toJson(writer, customScalarAdapters, value.id)
    writer.name("images")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProductAdapter6, true)))).toJson(writer, customScalarAdapters, value.images)
    writer.name("availabilityState")
    // The state goes out as its raw string, the same form that fromJson reads.
    writer.value(value.availabilityState.rawValue)
  }
}
