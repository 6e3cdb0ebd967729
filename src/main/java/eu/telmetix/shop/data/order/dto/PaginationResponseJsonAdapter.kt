/*
 * Converts between JSON objects and PaginationResponse values, whose two int properties both
 * default to zero. fromJson records in a bit mask which names it has read. If both names arrived,
 * it calls the plain constructor. Otherwise it passes the mask to the default-arguments
 * constructor, which it finds by reflection once and caches in constructorRef. toJson always
 * writes both values.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import strings.GeneratedAdapterNames
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [PaginationResponse].
 */
class PaginationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginationResponse>() {
    private val options: Options = Options.of("pageSize", "currentPage")
    /**
     * One int adapter reads and writes both properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "pageSize")

    /**
     * Volatile so that a constructor stored by one thread is seen by others; two threads may both
     * look it up before either stores it, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PaginationResponse>? = null
    override fun toString(): String {
        return GeneratedAdapterNames.build(40, "GeneratedJsonAdapter(PaginationResponse)")
    }

    override fun fromJson(reader: JsonReader): PaginationResponse? {
        // These zeros are placeholders for absent names; a set mask bit makes the
        // default-arguments constructor ignore them.
        var pageSize: Int? = 0
        var currentPage: Int? = 0
        // One bit per property; a bit is cleared once that property has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull(
                            "pageSize", "pageSize", reader
                        )
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    currentPage = intAdapter.fromJson(reader)
                    if (currentPage == null) {
                        throw Util.unexpectedNull(
                            "currentPage", "currentPage", reader
                        )
                    }
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // All properties present: no defaults are needed.
        if (mask == -4) {
            return PaginationResponse(
                pageSize!!,
                currentPage!!
            )
        }
        // Otherwise use the synthetic constructor that fills in the default values.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list is the two ints, then the int mask, then Moshi's marker class,
            // matching the default-arguments constructor of PaginationResponse; null is passed for
            // the marker.
            localConstructor = PaginationResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef =
                localConstructor
        }
        // Example: the JSON object {"pageSize":20} leaves mask at -2, so bit 1 is still set, and
        // the result has pageSize 20 and currentPage at its default 0.
        return localConstructor.newInstance(pageSize, currentPage, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PaginationResponse?) {
        // A null value is rejected rather than written as JSON null.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)
        writer.endObject()
    }
}
