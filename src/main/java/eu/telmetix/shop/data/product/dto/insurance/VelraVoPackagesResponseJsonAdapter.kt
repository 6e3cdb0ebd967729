/*
 * Converts the packages payload between JSON and VelraVoPackagesResponse with Moshi. Six delegate
 * adapters are resolved from the Moshi instance once, at construction. fromJson reads the object
 * in a single pass, sending each recognised key's value through its delegate into a local nullable
 * variable, and builds the response after the closing brace. Groups, contact information and
 * attribute lists are decoded by whatever adapters Moshi supplies for those types. toJson writes
 * the same eight keys in a fixed order.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VelraVoPackagesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VelraVoPackagesResponse>() {
    /**
     * The order of names here must match the branch numbers 0 to 7 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groups", "ipidPdfUrl", "termsAndConditionsPdfUrl", "altavanContactInformation", "conditions", "liabilityCondition",
        "attributesSummary", "attributesOptionalSummary")

    private val groupsAdapter: JsonAdapter<List<VelraVoGroupResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, VelraVoGroupResponse::class.java), emptySet(), "groups")

    /**
     * Used for both PDF URL fields, which share the same required-String rule.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ipidPdfUrl")

    private val altavanAdapter: JsonAdapter<VelraVoAltavanResponse> =
        moshi.adapter(VelraVoAltavanResponse::class.java, emptySet(), "altavanContactInformation")

    private val conditionsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "conditions")

    /**
     * A separate String adapter because liabilityCondition is optional, and its result is stored
     * without a null check.
     */
    private val liabilityConditionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "liabilityCondition")

    /**
     * One list adapter serves both attributesSummary and attributesOptionalSummary, since they
     * share the same element type.
     */
    private val attributesAdapter: JsonAdapter<List<VelraVoAttributeResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VelraVoAttributeResponse::class.java), emptySet(), "attributesSummary")

    override fun toString(): String = "GeneratedJsonAdapter(VelraVoPackagesResponse)"

    override fun fromJson(reader: JsonReader): VelraVoPackagesResponse {
        // Here beginObject runs before the locals are declared, unlike the other adapters. The
        // order has no effect because the locals are only assigned inside the loop.
        reader.beginObject()
        var groups: List<VelraVoGroupResponse>? = null
        var ipidPdfUrl: String? = null
        var termsAndConditionsPdfUrl: String? = null
        var altavanContactInformation: VelraVoAltavanResponse? = null
        var conditions: List<String>? = null
        var liabilityCondition: String? = null
        var attributesSummary: List<VelraVoAttributeResponse>? = null
        var attributesOptionalSummary: List<VelraVoAttributeResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required fields, a key that is present but holds JSON null throws
                // unexpectedNull immediately, naming that field.
                0 -> groups = groupsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups", "groups", reader)
                1 -> ipidPdfUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipidPdfUrl", "ipidPdfUrl", reader)
                2 -> termsAndConditionsPdfUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsAndConditionsPdfUrl", "termsAndConditionsPdfUrl", reader)
                3 -> altavanContactInformation =
                    altavanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("altavanContactInformation", "altavanContactInformation", reader)
                4 -> conditions = conditionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditions", "conditions", reader)
                // Optional fields accept null, and if a key repeats they keep the last value seen.
                5 -> liabilityCondition = liabilityConditionAdapter.fromJson(reader)
                6 -> attributesSummary = attributesAdapter.fromJson(reader)
                7 -> attributesOptionalSummary = attributesAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are dropped: the name is skipped, then its entire value,
                    // however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the closing brace. For example,
        // {"groups":[],"ipidPdfUrl":"a","termsAndConditionsPdfUrl":"b","conditions":[]} plus a
        // valid contact object yields a response whose three optional fields are null.
        reader.endObject()
        // Only groups, the two URLs, altavanContactInformation and conditions are required; an
        // empty list still counts as present.
        return VelraVoPackagesResponse(
            groups = groups ?: throw Util.missingProperty("groups", "groups", reader),
            ipidPdfUrl = ipidPdfUrl ?: throw Util.missingProperty("ipidPdfUrl", "ipidPdfUrl", reader),
            termsAndConditionsPdfUrl = termsAndConditionsPdfUrl ?: throw Util.missingProperty("termsAndConditionsPdfUrl", "termsAndConditionsPdfUrl", reader),
            altavanContactInformation =
            altavanContactInformation ?: throw Util.missingProperty("altavanContactInformation", "altavanContactInformation", reader),
            conditions = conditions ?: throw Util.missingProperty("conditions", "conditions", reader),
            liabilityCondition = liabilityCondition,
            attributesSummary = attributesSummary,
            attributesOptionalSummary = attributesOptionalSummary
        )
    }

    /**
     * Throws on a null value instead of emitting JSON null. Wrap the adapter with nullSafe() for
     * nullable slots.
     */
    override fun toJson(writer: JsonWriter, value: VelraVoPackagesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groups")
        groupsAdapter.toJson(writer, value.groups)
        writer.name("ipidPdfUrl")
        stringAdapter.toJson(writer, value.ipidPdfUrl)
        writer.name("termsAndConditionsPdfUrl")
        stringAdapter.toJson(writer, value.termsAndConditionsPdfUrl)
        writer.name("altavanContactInformation")
        altavanAdapter.toJson(writer, value.altavanContactInformation)
        writer.name("conditions")
        conditionsAdapter.toJson(writer, value.conditions)
        // The three optional values go to their adapters even when null. The writer's
        // serializeNulls setting decides whether those keys are written.
        writer.name("liabilityCondition")
        liabilityConditionAdapter.toJson(writer, value.liabilityCondition)
        writer.name("attributesSummary")
        attributesAdapter.toJson(writer, value.attributesSummary)
        writer.name("attributesOptionalSummary")
        attributesAdapter.toJson(writer, value.attributesOptionalSummary)
        writer.endObject()
    }
}
