/*
 * Converts SubscriptionResponse to and from a JSON object by hand. fromJson matches each key
 * against the options table by index. It decodes the value through the Double or Int delegate into
 * a nullable local, and it builds the response only after endObject, so key order in the JSON does
 * not matter. toJson writes the three fields in a fixed order through the same delegates.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionResponse>() {

    /**
     * selectName returns the position of the matched name in this list, so this order must match
     * the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "depositAmount",
        "installmentAmount",
        "minimumDurationMonths"
    )

    /**
     * One Double adapter is reused for both depositAmount and installmentAmount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "depositAmount"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "minimumDurationMonths"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SubscriptionResponse").append(')')
    }

    override fun fromJson(
        reader: JsonReader,
    ): SubscriptionResponse {
        // Nullable locals record which keys were seen; if a key appears twice, the later value
        // overwrites the earlier one.
        var depositAmount: Double? = null
        var installmentAmount: Double? = null
        var minimumDurationMonths: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a key that is present fails at once with unexpectedNull, before
                // the rest of the object is read.
                0 -> depositAmount =
                    doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "depositAmount",
                            "depositAmount",
                            reader
                        )

                1 -> installmentAmount =
                    doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "installmentAmount",
                            "installmentAmount",
                            reader
                        )

                2 -> minimumDurationMonths =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "minimumDurationMonths",
                            "minimumDurationMonths",
                            reader
                        )

                -1 -> {
                    // For an unknown key, selectName gives -1 and both the name and the value are
                    // skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any local still null here was absent from the object. For example,
        // {"depositAmount":5,"installmentAmount":10} fails on minimumDurationMonths with
        // missingProperty.
        return SubscriptionResponse(
            depositAmount = depositAmount
                ?: throw Util.missingProperty(
                    "depositAmount",
                    "depositAmount",
                    reader
                ),
            installmentAmount = installmentAmount
                ?: throw Util.missingProperty(
                    "installmentAmount",
                    "installmentAmount",
                    reader
                ),
            minimumDurationMonths = minimumDurationMonths
                ?: throw Util.missingProperty("minimumDurationMonths", "minimumDurationMonths", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionResponse?) {
        // A null value is rejected; a caller that needs to write null must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("depositAmount")
        doubleAdapter.toJson(writer, value.depositAmount)

        writer.name("installmentAmount")
        doubleAdapter.toJson(writer, value.installmentAmount)

        writer.name("minimumDurationMonths")
        intAdapter.toJson(writer, value.minimumDurationMonths)

        writer.endObject()
    }
}
