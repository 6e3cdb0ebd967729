/*
 * A Moshi adapter that writes a MyWishList as a JSON object with owner and productIds, and reads
 * it back by matching names against a prebuilt options table. While reading, a bitmask records
 * whether owner was present. If it was, the primary constructor is used; if not, Kotlin's
 * synthetic defaults constructor is called by reflection so owner takes its declared default.
 */
package eu.telmetix.shop.presentation.wishlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class MyWishListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyWishList>() {
  /**
   * Index 0 is owner and 1 is productIds; the selectName cases below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("owner", "productIds")

  private val ownerAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "owner")

  @Suppress("UNCHECKED_CAST")
  private val productIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productIds")

  /**
   * The reflective constructor is looked up once and cached; concurrent readers at worst repeat
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MyWishList>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MyWishList").append(')')
    }

  override fun toJson(writer: JsonWriter, value_: MyWishList?) {
    // A null value is rejected here; writing null requires wrapping the adapter with nullSafe().
    val wishList: MyWishList = Objects.requireNonNull<MyWishList>(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("owner")
    ownerAdapter.toJson(writer, wishList.owner)
    writer.name("productIds")
    productIdsAdapter.toJson(writer, wishList.productIds)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MyWishList {
    var owner: String? = null
    var productIds: List<String>? = null
    // All bits start set, and bit 0 is cleared once owner is read; set bits tell the defaults
    // constructor which parameters to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          owner = ownerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit JSON null for productIds fails here, while a missing productIds fails when
        // the object is built.
        1 -> productIds = productIdsAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("productIds", "productIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With owner read, mask0 is -1 and 0xfffffffe, which equals 0xfffffffe, so the primary
    // constructor is used; without it, mask0 stays -1 and the defaults path runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      MyWishList(
        owner = owner,
        productIds = productIds ?: throw Util.missingProperty("productIds", "productIds", reader)
      )
    } else {
      // This is the synthetic (String, List, int, DefaultConstructorMarker) constructor; the
      // marker argument is passed as null.
      val localConstructor: Constructor<MyWishList> = this.constructorRef ?:
          MyWishList::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          owner,
          productIds ?: throw Util.missingProperty("productIds", "productIds", reader),
          mask0,
          null
      )
    }
  }
}
