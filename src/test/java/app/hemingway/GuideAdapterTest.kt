/*
 * Reads a stepped-propositions block through GuideAdapter and checks that a null entry in its
 * steps list is kept in place, and that a callToAction absent from the JSON reads as null.
 */
package app.hemingway

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class GuideAdapterTest {
    @Test
    fun aSteppedBlockKeepsTheNullSlotsOfItsStepList() {
        val json = """{"id":"s1","title":null,"description":"How","steps":[null,{"factSlogan":{"fact":"1","slogan":"Pick"}}]}"""

        val block = GuideAdapter.obj().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        val step = HemingwaySteppedPropositionsBlock.Step(null, HemingwaySteppedPropositionsBlock.FactSlogan("1", "Pick"))
        // The leading null step stays at index 0, so the list keeps the same length and positions
        // as the JSON array.
        assertEquals(listOf(null, step), block.steps)
        assertEquals(null, block.callToAction)
    }
}
