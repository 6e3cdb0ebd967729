/*
 * Turns wish lists into a single-line text token and back: encode serializes with Moshi, then
 * Base64-encodes the UTF-8 bytes, and decode2 undoes both steps in reverse order.
 */
package app.content.model

import android.util.Base64

import com.squareup.moshi.Moshi
import eu.telmetix.shop.common.domain.MyWishList

// Encodes a wish list as Base64 (no wrap) over its Moshi JSON form.
class WishListCodec : Converter<MyWishList?> {

    private val moshi: Moshi = Moshi.Builder().build()

    /**
     * Malformed Base64 input makes Base64.decode throw IllegalArgumentException, which propagates
     * to the caller, including through Converter.decode.
     */
    override fun decode2(value: String): MyWishList? {
        val jsonString: ByteArray =
            Base64.decode(value, Base64.NO_WRAP)

        return moshi.adapter(MyWishList::class.java)
            .fromJson(String(jsonString, Charsets.UTF_8))

    }

    override fun encode(value: MyWishList?): String {
        val json = moshi.adapter(MyWishList::class.java)
            .toJson(value)
        val encoded = Base64.encodeToString(
            json
                .toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )
        return encoded
    }

}
