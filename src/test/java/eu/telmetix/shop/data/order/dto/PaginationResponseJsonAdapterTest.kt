/*
 * Checks that the Moshi adapter for PaginationResponse gives each absent field the value zero,
 * keeps whichever field the JSON does give, and reads both fields when both are present.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class PaginationResponseJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(PaginationResponse::class.java)

    @Test
    fun onlyTheFieldsLeftOutTakeTheirDefaults() {
        assertEquals(PaginationResponse(pageSize = 0, currentPage = 3), adapter.fromJson("""{"currentPage":3}"""))
        assertEquals(PaginationResponse(pageSize = 20, currentPage = 0), adapter.fromJson("""{"pageSize":20}"""))
        assertEquals(PaginationResponse(pageSize = 20, currentPage = 3), adapter.fromJson("""{"pageSize":20,"currentPage":3}"""))
    }
}
