/*
 * Reads a call-to-action link whose __typename comes after its fields, and checks that only the
 * external-link fragment is filled while the other two fragment slots stay null.
 */
package app.hemingway

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class HemingwayLinkAdapterTest {
    @Test
    fun aLinkFillsOnlyTheFragmentThatItsTypenameSelects() {
        val link = bb.b_2.c(CallToActionAdapter3, true).fromJson(
            BufferedSourceJsonReader(
                Buffer().writeUtf8(
                    """{"title":"Help","absoluteUrl":"https://example.org/help","__typename":"HemingwayExternalLinkV3"}""",
                ),
            ),
            CustomScalarAdapters.Empty,
        )

        // The typename appears at both levels because the outer link and the inner HemingwayLinkV3
        // each record the JSON __typename, and the title and URL go into the external-link
        // fragment.
        assertEquals(
            HemingwayCallToActionV3.Link(
                "HemingwayExternalLinkV3",
                HemingwayLinkV3(
                    "HemingwayExternalLinkV3",
                    null,
                    HemingwayExternalLinkV3("Help", "https://example.org/help"),
                    null,
                ),
            ),
            link,
        )
    }
}
