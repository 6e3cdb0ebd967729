/*
 * Converts the check-in result of the in-store check-in mutation to and from
 * InStoreCheckInMutation.CheckIn. Only isSuccess is required; visitId, visitorsWaiting and
 * storeRouting are optional and stay null when absent. storeRouting is parsed by ImageAdapter3 as
 * a nested object. toJson writes all four names in list order, including those whose value is
 * null.
 */
package app.graphql.adapters2

import accessory.query.InStoreCheckInMutation
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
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
public object VisitAdapter : ResponseAdapter<InStoreCheckInMutation.CheckIn> {
  public val responseFields: List<String> = Lists.listOf("isSuccess", "visitId", "visitorsWaiting",
      "storeRouting")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): InStoreCheckInMutation.CheckIn {
    var isSuccess: Boolean? = null
    // Typed Any because it holds whatever NullableAnyAdapter returns for the field.
    var visitId: Any? = null
    var visitorsWaiting: Int? = null
    var storeRouting: InStoreCheckInMutation.StoreRouting? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // Branch numbers follow the order of responseFields: 0 isSuccess, 1 visitId, 2
        // visitorsWaiting, 3 storeRouting.
        0 -> isSuccess = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
        1 -> visitId = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> visitorsWaiting = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 ->
            storeRouting =
            Adapters.nullable(Adapters.obj(ImageAdapter3, false)).fromJson(reader, customScalarAdapters) as
            InStoreCheckInMutation.StoreRouting?
        else -> break
      }
    }
    // For {"visitId": 7} the loop leaves isSuccess null and this check rejects the object, while
    // {"isSuccess": true} alone yields CheckIn(true, null, null, null).
    if (isSuccess == null) {
      DistanceFormatter.throwMissingField(reader, "isSuccess")
      throw NullPointerException()
    }
    return InStoreCheckInMutation.CheckIn(
        isSuccess = isSuccess,
        visitId = visitId,
        visitorsWaiting = visitorsWaiting,
        storeRouting = storeRouting
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InStoreCheckInMutation.CheckIn,
  ) {
    writer.name("isSuccess")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccess)
    writer.name("visitId")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.visitId)
    writer.name("visitorsWaiting")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.visitorsWaiting)
    writer.name("storeRouting")
    // Uses the same nullable obj chain as fromJson, so a null storeRouting is written through the
    // nullable wrapper.
    Adapters.nullable(Adapters.obj(ImageAdapter3, false)).toJson(writer, customScalarAdapters, value.storeRouting)
  }
}
