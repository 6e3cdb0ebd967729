/*
 * Converts one insurance option object between JSON and VelraVoOptionResponse with Moshi. fromJson
 * reads the object's keys once and matches each against the options table. It sends each value
 * through one of three delegate adapters (String, int, attribute list), which are resolved from
 * the Moshi instance at construction. Values collect in local nullable variables and are checked
 * only after the closing brace, so the keys may arrive in any order. toJson writes the ten keys
 * back in a fixed order through the same delegates.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VelraVoOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VelraVoOptionResponse>() {
    /**
     * Key table for selectName. Its positions are the indexes that the when branches in fromJson
     * match, so inserting or reordering a name here without renumbering the branches sends values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "premium", "premiumYearlyPrice", "premiumDescriptionTemplate", "durationMonths", "theftLiability", "damageLiability", "returnWindowDays", "attributes")

    /**
     * One adapter serves all seven String fields. The last argument is the field name Moshi
     * reports if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Resolved for primitive int and shared by durationMonths and returnWindowDays.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "durationMonths")

    private val attributesAdapter: JsonAdapter<List<VelraVoAttributeResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, VelraVoAttributeResponse::class.java), emptySet(), "attributes")

    override fun toString(): String = "GeneratedJsonAdapter(VelraVoOptionResponse)"

    override fun fromJson(reader: JsonReader): VelraVoOptionResponse {
        var id: String? = null
        var name: String? = null
        var premium: String? = null
        var premiumYearlyPrice: String? = null
        var premiumDescriptionTemplate: String? = null
        var durationMonths: Int? = null
        var theftLiability: String? = null
        var damageLiability: String? = null
        var returnWindowDays: Int? = null
        var attributes: List<VelraVoAttributeResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null on any field except attributes throws unexpectedNull at once.
            // A key that never appears leaves its variable null and fails later with
            // missingProperty. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> premium = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium", "premium", reader)
                3 -> premiumYearlyPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premiumYearlyPrice", "premiumYearlyPrice", reader)
                4 -> premiumDescriptionTemplate =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premiumDescriptionTemplate", "premiumDescriptionTemplate", reader)
                5 -> durationMonths = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationMonths", "durationMonths", reader)
                6 -> theftLiability = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theftLiability", "theftLiability", reader)
                7 -> damageLiability = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("damageLiability", "damageLiability", reader)
                8 -> returnWindowDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnWindowDays", "returnWindowDays", reader)
                // attributes is stored without a null check, so an absent key leaves it null
                // instead of failing.
                9 -> attributes = attributesAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // whole value (object, array or scalar) are skipped to keep the reader aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with all nine required keys but no attributes builds an option with
        // attributes = null. Dropping durationMonths instead throws missingProperty naming
        // durationMonths.
        return VelraVoOptionResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            premium = premium ?: throw Util.missingProperty("premium", "premium", reader),
            premiumYearlyPrice = premiumYearlyPrice ?: throw Util.missingProperty("premiumYearlyPrice", "premiumYearlyPrice", reader),
            premiumDescriptionTemplate = premiumDescriptionTemplate ?: throw Util.missingProperty("premiumDescriptionTemplate", "premiumDescriptionTemplate", reader),
            durationMonths = durationMonths ?: throw Util.missingProperty("durationMonths", "durationMonths", reader),
            theftLiability = theftLiability ?: throw Util.missingProperty("theftLiability", "theftLiability", reader),
            damageLiability = damageLiability ?: throw Util.missingProperty("damageLiability", "damageLiability", reader),
            returnWindowDays = returnWindowDays ?: throw Util.missingProperty("returnWindowDays", "returnWindowDays", reader),
            attributes = attributes
        )
    }

    /**
     * Rejects a null value itself instead of writing JSON null. Callers that need nulls wrap the
     * adapter first.
     */
    override fun toJson(writer: JsonWriter, value: VelraVoOptionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("premium")
        stringAdapter.toJson(writer, value.premium)
        writer.name("premiumYearlyPrice")
        stringAdapter.toJson(writer, value.premiumYearlyPrice)
        writer.name("premiumDescriptionTemplate")
        stringAdapter.toJson(writer, value.premiumDescriptionTemplate)
        writer.name("durationMonths")
        intAdapter.toJson(writer, value.durationMonths)
        writer.name("theftLiability")
        stringAdapter.toJson(writer, value.theftLiability)
        writer.name("damageLiability")
        stringAdapter.toJson(writer, value.damageLiability)
        writer.name("returnWindowDays")
        intAdapter.toJson(writer, value.returnWindowDays)
        writer.name("attributes")
        // A null attributes list is handed to the list adapter as it is. The writer's
        // serializeNulls setting decides whether the key then appears with null.
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
