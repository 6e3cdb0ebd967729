/*
 * Reads and writes a store address object with six required fields: street, house number, city and
 * country as strings, and latitude and longitude as doubles. fromJson collects whatever listed
 * fields appear, in any order, into local nullable variables. It then checks each one and fails on
 * the first that is missing. toJson writes all six back in the fixed order of responseFields.
 */
package app.graphql.adapters2

import accessory.query.StoreStockByProductQuery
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
public object AddressAdapter : ResponseAdapter<StoreStockByProductQuery.Address> {
  /**
   * The position of each name here is the branch number used in fromJson, so reordering or
   * inserting names means renumbering the when branches.
   */
  public val responseFields: List<String> = Lists.listOf("street", "houseNumber", "city", "country",
      "latitude", "longitude")

  override public fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): StoreStockByProductQuery.Address {
    var street: String? = null
    var houseNumber: String? = null
    var city: String? = null
    var country: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    // Loops until selectName returns a value other than 0 to 5; a field that appears twice keeps
    // the value read last, since each branch simply reassigns its variable.
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> street = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        1 -> houseNumber = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        2 -> city = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        3 -> country = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        4 -> latitude = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters) as Double
        5 -> longitude = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters) as Double
        else -> break
      }
    }
    // Checks run in responseFields order, so with both city and latitude absent the error names
    // "city". The throw after each throwMissingField call ensures execution never reaches the
    // constructor with a null, which also lets the compiler treat the values as non-null there.
    if (street == null) {
      DistanceFormatter.throwMissingField(reader, "street")
      throw NullPointerException()
    }
    if (houseNumber == null) {
      DistanceFormatter.throwMissingField(reader, "houseNumber")
      throw NullPointerException()
    }
    if (city == null) {
      DistanceFormatter.throwMissingField(reader, "city")
      throw NullPointerException()
    }
    if (country == null) {
      DistanceFormatter.throwMissingField(reader, "country")
      throw NullPointerException()
    }
    if (latitude == null) {
      DistanceFormatter.throwMissingField(reader, "latitude")
      throw NullPointerException()
    }
    if (longitude == null) {
      DistanceFormatter.throwMissingField(reader, "longitude")
      throw NullPointerException()
    }
    return StoreStockByProductQuery.Address(
        street = street,
        houseNumber = houseNumber,
        city = city,
        country = country,
        latitude = latitude,
        longitude = longitude
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreStockByProductQuery.Address,
  ) {
    // Uses the non-null string and double adapters, matching the required fields enforced in
    // fromJson.
    writer.name("street")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("houseNumber")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)
    writer.name("city")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("country")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("latitude")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
