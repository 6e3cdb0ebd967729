/*
 * Converts the product's choice-information object between JSON and its nested response class.
 * fromJson recognises six keys, holds each in a nullable local matched through the options table
 * by index, and skips anything else. After endObject it checks that groupName, specialistImageId
 * and the Boolean flag are present before constructing the object, while description,
 * descriptionBullets and searchSlug may be absent or null. toJson writes all six keys in the same
 * order as the table. Four delegate adapters, built once from the Moshi instance in the
 * constructor, handle the field types.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [ProductResponse.CoolbluesChoiceInformationResponse].
 */
class ProductResponse_CoolbluesChoiceInformationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductResponse.CoolbluesChoiceInformationResponse>() {
    /**
     * The position in this list is the value selectName returns, so branch 0 is groupName and
     * branch 5 is isCbGreenChoice; reordering the list without the branches would route values to
     * the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "groupName",
                    "description",
                    "descriptionBullets",
                    "searchSlug",
                    "specialistImageId",
                    "isCbGreenChoice"
            )

    /**
     * This non-null String adapter is reused for both required string fields, groupName and
     * specialistImageId.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, setOf(), "groupName")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(), "description")

    /**
     * It is built from a parameterized List<String> type so that Moshi resolves a list adapter
     * aware of its element type; the result is kept nullable, so descriptionBullets may come back
     * null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, String::class.java),
                    setOf(),
                    "descriptionBullets"
            )

    /**
     * This is the adapter for the primitive boolean type, used for the one required Boolean field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, setOf(), "isCbGreenChoice")

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "ProductResponse.CoolbluesChoiceInformationResponse" + ")"

    /**
     * For {"groupName":"A","specialistImageId":"7","isCbGreenChoice":true,"extra":1}, the extra
     * key is skipped and description, descriptionBullets and searchSlug end up null; dropping
     * specialistImageId instead makes construction throw a missing-property error.
     */
    override fun fromJson(reader: JsonReader): ProductResponse.CoolbluesChoiceInformationResponse =
            reader.run {
                var groupName: String? = null
                var description: String? = null
                var descriptionBullets: List<String>? = null
                var searchSlug: String? = null
                var specialistImageId: String? = null
                var isCbGreenChoice: Boolean? = null
                beginObject()
                while (hasNext()) {
                    when (selectName(options)) {
                        // A present but null groupName throws an unexpected-null error here, which
                        // is distinct from the missing-property error raised when the key is
                        // absent.
                        0 -> groupName = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("groupName", "groupName", this)
                        1 -> description = nullableStringAdapter.fromJson(this)
                        2 -> descriptionBullets = nullableListOfStringAdapter.fromJson(this)
                        3 -> searchSlug = nullableStringAdapter.fromJson(this)
                        // specialistImageId is required even though the neighbouring description
                        // fields are not, so a JSON null for it fails here.
                        4 -> specialistImageId = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull(
                                        "specialistImageId",
                                        "specialistImageId",
                                        this
                                )
                        5 -> isCbGreenChoice = booleanAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull(
                                        "isCbGreenChoice",
                                        "isCbGreenChoice",
                                        this
                                )
                        -1 -> {
                            // Unknown name, skip it.
                            skipName()
                            skipValue()
                        }
                    }
                }
                endObject()
                // Kotlin evaluates the arguments in order, so when several required fields are
                // missing only groupName's error is reported.
                ProductResponse.CoolbluesChoiceInformationResponse(
                        groupName = groupName ?: throw Util.missingProperty(
                                "groupName",
                                "groupName",
                                this
                        ),
                        description = description,
                        descriptionBullets = descriptionBullets,
                        searchSlug = searchSlug,
                        specialistImageId = specialistImageId ?: throw Util.missingProperty(
                                "specialistImageId",
                                "specialistImageId",
                                this
                        ),
                        isCbGreenChoice = isCbGreenChoice ?: throw Util.missingProperty(
                                "isCbGreenChoice",
                                "isCbGreenChoice",
                                this
                        )
                )
            }

    override fun toJson(
        writer: JsonWriter,
        coolbluesChoiceInformationResponse: ProductResponse.CoolbluesChoiceInformationResponse?
    ): Unit = writer.run {
        // A null value is rejected rather than written as JSON null; callers who need that must
        // wrap the adapter with nullSafe, as the message says.
        if (coolbluesChoiceInformationResponse == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write " +
                        "nullable values."
            )
        }
        beginObject()
        run {
            name("groupName")
            stringAdapter.toJson(this, coolbluesChoiceInformationResponse.groupName)
        }
        run {
            name("description")
            nullableStringAdapter.toJson(this, coolbluesChoiceInformationResponse.description)
        }
        run {
            name("descriptionBullets")
            nullableListOfStringAdapter.toJson(
                    this,
                    coolbluesChoiceInformationResponse.descriptionBullets
            )
        }
        run {
            name("searchSlug")
            nullableStringAdapter.toJson(this, coolbluesChoiceInformationResponse.searchSlug)
        }
        run {
            name("specialistImageId")
            stringAdapter.toJson(this, coolbluesChoiceInformationResponse.specialistImageId)
        }
        run {
            name("isCbGreenChoice")
            booleanAdapter.toJson(this, coolbluesChoiceInformationResponse.isCbGreenChoice)
        }
        endObject()
    }
}
