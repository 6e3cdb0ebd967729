/*
 * Converts the personal price object of the second-chance product query, whose single required
 * field price is parsed by IncludingVatAdapter2. fromJson reads price each time the key appears.
 * On the first other selectName result it returns PersonalPrice(price), or calls throwMissingField
 * if price never arrived.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery.PersonalPrice
import accessory.query.SecondChanceProductQuery.Price
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import json.JsonReader2
import json.JsonWriter

object PriceAdapter : ResponseAdapter<PersonalPrice> {
    val FIELD_NAMES = Lists.of("price")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PersonalPrice {
        var price: Price? = null
        while (true) {
            if (reader.selectName(FIELD_NAMES) == 0) {
                // price has no Adapters.nullable wrapper, in fromJson or in toJson, which fits its
                // required check.
                price = Adapters.obj(IncludingVatAdapter2, false).fromJson(reader, customScalarAdapters)
            } else {
                price = price ?: DistanceFormatter.throwMissingField(reader, "price")
                return PersonalPrice(price)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalPrice) {
        writer.name("price")
        Adapters.obj(IncludingVatAdapter2, false).toJson(writer, customScalarAdapters, value.price)
    }
}
