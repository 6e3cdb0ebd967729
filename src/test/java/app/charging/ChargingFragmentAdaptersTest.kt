/*
 * Tests the OverrideAdapter and LocationAdapter of the charging session fragments, each passed
 * through bb.b_2.c with true for reads and false for the write. Reads run on a
 * BufferedSourceJsonReader over an okio Buffer with no custom scalar adapters, and the write goes
 * to a MapJsonWriter whose root is compared as a map. The cases cover a late __typename, a missing
 * nullable field, a missing required field and a write with a null field.
 */
package app.charging

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.exception.ApolloException
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ChargingFragmentAdaptersTest {
    private fun reader(json: String) = BufferedSourceJsonReader(Buffer().writeUtf8(json))

    @Test
    fun overrideIsReadAsItsTypenameAndItsFragmentWhateverTheKeyOrder() {
        // __typename comes last, as a server may send it; the object is buffered and read twice.
        val override = bb.b_2.c(OverrideAdapter, true).fromJson(
            reader("""{"uuid":"ovr-1","active":true,"__typename":"SyviTroOverride"}"""),
            CustomScalarAdapters.Empty,
        )

        // __typename stays on the outer Override, while uuid and active fill the nested fragment.
        assertEquals(
            ChargingSessionFragment.Override("SyviTroOverride", SyviTroOverrideFragment("ovr-1", true)),
            override,
        )
    }

    @Test
    fun locationFragmentLeavesTheMissingZipCodeNull() {
        val location = bb.b_2.c(LocationAdapter, true).fromJson(
            reader("""{"__typename":"ChargePointLocation","city":"Utrecht"}"""),
            CustomScalarAdapters.Empty,
        )

        assertEquals("ChargePointLocation", location.__typename)
        assertEquals("Utrecht", location.chargePointLocationFragment.city)
        // A missing zipCode reads as null instead of failing, unlike the missing active in the
        // next test.
        assertNull(location.chargePointLocationFragment.zipCode)
    }

    @Test
    fun aMissingRequiredFragmentFieldFailsTheRead() {
        val failure = runCatching {
            bb.b_2.c(OverrideAdapter, true).fromJson(
                reader("""{"__typename":"SyviTroOverride","uuid":"ovr-2"}"""),
                CustomScalarAdapters.Empty,
            )
        }.exceptionOrNull()

        assertTrue(failure is ApolloException)
        // The error message has to name the missing field.
        assertTrue(failure!!.message!!.contains("active"))
    }

    @Test
    fun overrideIsWrittenBackAsOneObject() {
        val writer = MapJsonWriter()
        bb.b_2.c(OverrideAdapter, false).toJson(
            writer,
            CustomScalarAdapters.Empty,
            ChargingSessionFragment.Override("SyviTroOverride", SyviTroOverrideFragment(null, false)),
        )

        // The fragment's fields land in the same map as __typename, and the null uuid is written
        // as an explicit null entry.
        assertEquals(
            mapOf("__typename" to "SyviTroOverride", "uuid" to null, "active" to false),
            writer.root(),
        )
    }
}
