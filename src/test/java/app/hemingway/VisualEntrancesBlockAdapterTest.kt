/*
 * Checks the visual-entrances block adapter in both directions. Reading fills the block's id, fact
 * slogan and typed entrances object, and an explicit null callToAction reads as null. Writing an
 * ImageEntrance with the entrance adapter and reading it back must give an equal value.
 */
package app.hemingway

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VisualEntrancesBlockAdapterTest {
    @Test
    fun theImageEntrancesBlockReadsItsSloganAndTypedEntrances() {
        val json = """{"id":"b1","title":"Kitchen","factSlogan":{"fact":"9 of 10","slogan":"choose us"},
            "entrances":{"__typename":"HemingwayEntrancesV3","entrances":[]},"callToAction":null}"""

        val block = bb.b_2.c(VisualEntrancesBlockAdapter, false)
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        assertEquals("b1", block.id)
        assertEquals(HemingwayImageEntrancesBlock.FactSlogan("9 of 10", "choose us"), block.factSlogan)
        // The nested entrances object keeps its own typename, and its empty array is read as an
        // empty list rather than null.
        assertEquals("HemingwayEntrancesV3", block.entrances!!.__typename)
        assertEquals(emptyList<Any>(), block.entrances!!.hemingwayEntrances.entrances)
        assertNull(block.callToAction)
    }

    @Test
    fun anImageEntranceWrittenOutReadsBackTheSame() {
        val entrance = ImageEntrance(callToAction = null, description = "Fridges", image = null)
        val buffer = Buffer()
        // use closes the writer once writing is done, so everything written has reached the buffer
        // before it is read back.
        BufferedSinkJsonWriter(buffer).use {
            bb.b_2.c(CtaBlockAdapter, false).toJson(it, CustomScalarAdapters.Empty, entrance)
        }

        val back = bb.b_2.c(CtaBlockAdapter, false)
            .fromJson(BufferedSourceJsonReader(buffer), CustomScalarAdapters.Empty)

        // Equality after the round trip shows that the null fields are written and read back as
        // nulls.
        assertEquals(entrance, back)
    }
}
