/*
 * Reads the partner insurance object of the product screen query in two passes. The first pass
 * collects only __typename; then the reader is rewound and PartnerInsuranceAdapter reads its
 * fragment fields from the same object. toJson mirrors this by writing __typename and then letting
 * PartnerInsuranceAdapter add its fields to the same open object.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.insurance.PartnerInsuranceAdapter
import json.JsonReader2
import json.JsonWriter

object ShippingAdapter : ResponseAdapter<ProductScreenQuery.PartnerInsurance> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.PartnerInsurance {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object, so start over
        reader.rewind()
        val partnerInsurance = PartnerInsuranceAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs only after the fragment has been read. A missing __typename
        // therefore surfaces at throwMissingField after PartnerInsuranceAdapter has already
        // consumed the object.
        return ProductScreenQuery.PartnerInsurance(
            __typename = typename ?: throwMissingField(reader, "__typename"),
            partnerInsurance = partnerInsurance,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.PartnerInsurance) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PartnerInsuranceAdapter.toJson(writer, customScalarAdapters, value.partnerInsurance)
    }

    val RESPONSE_NAMES = listOf(
        "__typename",
    )
}
