/*
 * Converts MyWishList to and from a JSON object with the keys owner and productIds, reusing Moshi
 * adapters for the string and the list. fromJson walks the object once and records whether owner
 * appeared. It then builds the result with the plain constructor, or, when owner was absent, with
 * a reflective constructor that applies owner's default. productIds is required on both paths.
 */
package eu.telmetix.shop.common.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyWishListJsonAdapter(moshi: Moshi) : JsonAdapter<MyWishList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("owner", "productIds")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "owner"
    )

    private val productIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet<Annotation>(),
        "productIds"
    )

    /**
     * Looked up on the first read that lacks owner, then reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<MyWishList>? = null

    override fun fromJson(reader: JsonReader): MyWishList? {
        var owner: String?
        var productIds: List<String>?
        // A cleared bit marks a property that was read; the synthetic constructor defaults the others
        var mask = -1

        reader.beginObject()
        var owner0: String? = null
        var productIds0: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    owner0 = stringAdapter.fromJson(reader)
                    // Clearing bit 0 marks owner as read, so mask becomes -2 (0xfffffffe); a JSON
                    // null still counts as read and gives a null owner.
                    mask = mask and 0xfffffffe.toInt()
                }
                // An explicit null for productIds fails at once, while a missing key is only
                // caught after the object ends.
                1 -> productIds0 = productIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productIds",
                    "productIds",
                    reader
                )

                -1 -> {
                    // Unmatched keys give -1; the name and its value are both skipped so the
                    // reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With owner present, every property was supplied, so no reflection is needed.
        if (mask == 0xfffffffe.toInt()) {
            if (productIds0 != null) {
                return MyWishList(owner0, productIds0)
            } else {
                throw Util.missingProperty("productIds", "productIds", reader)
            }
        }
        var constructor = constructorRef
        if (constructor == null) {
            constructor = MyWishList::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }

        if (productIds0 != null) {
            owner = owner0
            productIds = productIds0
        } else {
            throw Util.missingProperty("productIds", "productIds", reader).also { throw it }
        }
        // Here mask is still -1, so the owner bit is set and the constructor substitutes owner's
        // default of null; the trailing null fills the marker parameter.
        return constructor.newInstance(
            owner,
            productIds,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MyWishList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("owner")
        stringAdapter.toJson(writer, value.owner)

        writer.name("productIds")
        productIdsAdapter.toJson(writer, value.productIds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MyWishList)"
    }

}
