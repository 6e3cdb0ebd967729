/*
 * Converts an installation-service option between JSON and its nested response class, and all six
 * fields are nullable. fromJson reads recognised keys by their index in the options table into
 * locals and skips unknown keys. It then constructs the object after endObject without any
 * presence checks, so an empty object {} yields an option whose fields are all null. toJson writes
 * all six keys in table order.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [ProductResponse.InstallationServiceOptionResponse].
 */
class ProductResponse_InstallationServiceOptionResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductResponse.InstallationServiceOptionResponse>() {
    /**
     * The branch numbers in fromJson are indexes into this list, running from 0 for productId to 5
     * for nextDayDelivery.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "productId",
                    "serviceType",
                    "productName",
                    "salesPriceIncVat",
                    "checkedByDefault",
                    "nextDayDelivery"
            )

    /**
     * The object-type Int lets a JSON null map to null; this adapter is shared by productId and
     * serviceType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, setOf(), "productId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(), "productName")

    /**
     * The price is held as a Double, so a JSON value such as 19.99 is stored as the nearest double
     * rather than as an exact decimal.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, setOf(), "salesPriceIncVat")

    /**
     * This adapter is shared by both Boolean flags, checkedByDefault and nextDayDelivery.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, setOf(), "checkedByDefault")

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "ProductResponse.InstallationServiceOptionResponse" + ")"

    override fun fromJson(reader: JsonReader): ProductResponse.InstallationServiceOptionResponse = reader.run {
        var productId: Int? = null
        var serviceType: Int? = null
        var productName: String? = null
        var salesPriceIncVat: Double? = null
        var checkedByDefault: Boolean? = null
        var nextDayDelivery: Boolean? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // Repeated keys overwrite the earlier value, and a JSON null and an absent key
                // both leave the local null.
                0 -> productId = nullableIntAdapter.fromJson(this)
                1 -> serviceType = nullableIntAdapter.fromJson(this)
                2 -> productName = nullableStringAdapter.fromJson(this)
                3 -> salesPriceIncVat = nullableDoubleAdapter.fromJson(this)
                4 -> checkedByDefault = nullableBooleanAdapter.fromJson(this)
                5 -> nextDayDelivery = nullableBooleanAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        ProductResponse.InstallationServiceOptionResponse(
                productId = productId,
                serviceType = serviceType,
                productName = productName,
                salesPriceIncVat = salesPriceIncVat,
                checkedByDefault = checkedByDefault,
                nextDayDelivery = nextDayDelivery
        )
    }

    override fun toJson(
        writer: JsonWriter,
        serviceOption: ProductResponse.InstallationServiceOptionResponse?
    ): Unit = writer.run {
        // The option itself must not be null here; only its fields may be.
        if (serviceOption == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        beginObject()
        run {
            name("productId")
            nullableIntAdapter.toJson(this, serviceOption.productId)
        }
        run {
            name("serviceType")
            nullableIntAdapter.toJson(this, serviceOption.serviceType)
        }
        run {
            name("productName")
            nullableStringAdapter.toJson(this, serviceOption.productName)
        }
        run {
            name("salesPriceIncVat")
            nullableDoubleAdapter.toJson(this, serviceOption.salesPriceIncVat)
        }
        run {
            name("checkedByDefault")
            nullableBooleanAdapter.toJson(this, serviceOption.checkedByDefault)
        }
        run {
            name("nextDayDelivery")
            nullableBooleanAdapter.toJson(this, serviceOption.nextDayDelivery)
        }
        endObject()
    }
}
