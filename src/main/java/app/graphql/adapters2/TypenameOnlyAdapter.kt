/*
 * Converts the product screen's personal price node, made of __typename plus a
 * PersonalDiscountFragment. fromJson reads __typename until selectName returns anything but 0,
 * then rewinds so PersonalDiscountFragmentAdapter parses the same object from the start. It then
 * calls throwMissingField if __typename never arrived. toJson writes __typename and hands the rest
 * of the object to PersonalDiscountFragmentAdapter.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.PersonalPrice
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.product.graphql.PersonalDiscountFragment
import app.product.graphql.PersonalDiscountFragmentAdapter
import json.JsonReader2
import json.JsonWriter

object TypenameOnlyAdapter : ResponseAdapter<PersonalPrice> {
    val FIELD_NAMES = Lists.of("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PersonalPrice {
        var typename: String? = null
        while (true) {
            if (reader.selectName(FIELD_NAMES) != 0) {
                // read the same object again for the fragment's fields
                reader.rewind()
                // The order rewind, then fragment parse, is required, because the loop above has
                // already moved the reader past __typename and the first other key.
                val personalDiscountFragment: PersonalDiscountFragment = PersonalDiscountFragmentAdapter
                    .fromJson(reader, customScalarAdapters)
                // As in the loop exit, __typename is checked only after the fragment has been
                // read, so an object missing it is still fully parsed by
                // PersonalDiscountFragmentAdapter first.
                typename = typename ?: DistanceFormatter.throwMissingField(reader, "__typename")
                return PersonalPrice(typename, personalDiscountFragment)
            }
            typename = Adapters.string.fromJson(reader, customScalarAdapters)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalPrice) {
        writer.name("__typename")
        Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
        for (name in PersonalDiscountFragmentAdapter.RESPONSE_NAMES) {
        }
        // Delegating keeps the fragment's own output order, and this adapter adds only the
        // __typename name and value before it.
        PersonalDiscountFragmentAdapter.toJson(writer, customScalarAdapters, value.personalDiscountFragment)
    }
}
