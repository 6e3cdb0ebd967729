/*
 * Parses an ArticleCriticalListQuery response and checks the article's critical block names and
 * how each block is mapped by type. A text-image block and a brand-bar block each fill their own
 * fragment. A timer block, which has no fragment, keeps only its typename.
 */
package app.hemingway.article

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class ArticleCriticalListQueryTest {

    @Test
    fun eachBlockIsReadAsTheFragmentOfItsTypeAndUnknownTypesAsNone() {
        // Optional.Present(null) sends the second variable as an explicit null, which Apollo
        // treats differently from Optional.Absent, which leaves it out.
        val response = ArticleCriticalListQuery("/advice/tv", Optional.Present(null)).parseJsonResponse(
            """
            {"data":{"sitemapNodeByRelativeUrl":{"article":{"criticalBlocks":["HemingwayTextImageBlockV3"],
              "blocks":[{"__typename":"HemingwayTextImageBlockV3"},{"__typename":"HemingwayBrandBarBlockV3"},
                        {"__typename":"HemingwayTimerBlockV3"}]}}}}
            """.trimIndent(),
        )

        // none is a Block with an empty typename and every fragment slot null, so each expected
        // block below sets only the fields its type fills.
        val none = ArticleCriticalListQuery.Block("", null, null, null, null, null, null, null, null, null, null, null, null, null)
        assertEquals(
            ArticleCriticalListQuery.Article(
                criticalBlocks = listOf("HemingwayTextImageBlockV3"),
                blocks = listOf(
                    none.copy(
                        __typename = "HemingwayTextImageBlockV3",
                        textImageBlock = ArticleCriticalListQuery.OnHemingwayTextImageBlockV3("HemingwayTextImageBlockV3"),
                    ),
                    none.copy(
                        __typename = "HemingwayBrandBarBlockV3",
                        garleVoBlock = ArticleCriticalListQuery.OnHemingwayGarleVoBlockV3("HemingwayBrandBarBlockV3"),
                    ),
                    none.copy(__typename = "HemingwayTimerBlockV3"),
                ),
            ),
            response.data?.sitemapNodeByRelativeUrl?.article,
        )
    }
}
