/*
 * Exercises the Moshi adapter for ProductSlotResponse in both reading and writing. A missing
 * isNextDayDelivery falls back to false and is written back out explicitly, and unknown keys are
 * skipped. A missing required field, or an explicit null even on the defaulted field, raises
 * JsonDataException with a message naming the field and its JSON path.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductSlotResponseJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(ProductSlotResponse::class.java)

    /**
     * The five required fields as a JSON fragment without braces, so each test can wrap it or
     * append keys to it.
     */
    private val required =
        """"productId":"p1","isSelected":true,"productTypeName":"Mount","productImageId":"img","filterSetSlug":"mounts""""

    @Test
    fun anAbsentNextDayDeliveryTakesItsDefaultThroughTheDefaultsConstructor() {
        val slot = adapter.fromJson("{$required}")!!

        assertEquals(ProductSlotResponse("p1", true, "Mount", "img", "mounts", isNextDayDelivery = false), slot)
        // Writing emits the defaulted field explicitly, after the required fields and in this
        // order.
        assertEquals("{$required,\"isNextDayDelivery\":false}", adapter.toJson(slot))
    }

    @Test
    fun aPresentNextDayDeliveryAndUnknownKeysAreReadAsGiven() {
        val slot = adapter.fromJson("""{"extra":{"a":[1]},$required,"isNextDayDelivery":true}""")!!

        assertEquals(true, slot.isNextDayDelivery)
        assertEquals("p1", slot.productId)
    }

    @Test
    fun aMissingRequiredFieldIsRejectedByName() {
        val error = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"productId":"p1","isSelected":true,"productImageId":"img","filterSetSlug":"mounts"}""")
        }

        assertEquals("Required value 'productTypeName' missing at $", error.message)
    }

    @Test
    fun anExplicitNullIsRejectedByName() {
        val error = assertThrows(JsonDataException::class.java) {
            // Replacing the quoted "p1" with null turns productId into an explicit JSON null while
            // every other required field stays present.
            adapter.fromJson("{${required.replace("\"p1\"", "null")}}")
        }

        assertEquals("Non-null value 'productId' was null at \$.productId", error.message)
    }

    @Test
    fun anExplicitNullIsRejectedEvenWhereTheFieldHasADefault() {
        val error = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("{$required,\"isNextDayDelivery\":null}")
        }

        assertTrue(error.message!!.endsWith("\$.isNextDayDelivery"))
    }
}
