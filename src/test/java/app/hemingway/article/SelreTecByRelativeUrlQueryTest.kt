/*
 * Reads the data of SelreTecByRelativeUrlQuery and checks the sitemap node's presentation format
 * and author, and how each article block is mapped. An introduction block and an FAQ block fill
 * their own fragments. The FAQ's parsed questions hold only the non-null question, with its nested
 * call to action. An unknown countdown block keeps its typename with no fragment filled.
 */
package app.hemingway.article

import app.analytics.core.u0_2
import app.graphql.HemingwayCallToActionTypeV3Enum
import app.graphql.SitemapPresentationFormat
import app.hemingway.HemingwayCallToActionV3
import app.hemingway.HemingwayFaqBlock
import app.hemingway.IntroductionBlock
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SelreTecByRelativeUrlQueryTest {
    @Test
    fun theArticlePageIsReadWithEachBlockInTheFragmentItsTypenameSelects() {
        val json = """{"sitemapNodeByRelativeUrl":{"title":"Washing machines","presentationFormat":"AdvicePage",
            "article":{"id":"a7","title":"Which washer?","author":"Sanne","lastModified":"2026-11-02T10:00:00Z","blocks":[
              {"__typename":"HemingwayIntroductionTextBlockV3","id":"b1","title":"Intro","content":"Three things."},
              {"__typename":"HemingwayFAQBlockV3","id":"b2","title":"FAQ","callToAction":null,"questions":[null,
                {"question":"Noise?","answer":"48 dB.","callToAction":{"__typename":"HemingwayCallToActionV3","type":"Primary","link":null}}]},
              {"__typename":"HemingwayCountdownBlockV3"}]}}}"""

        // adapter() reads the operation's Data object, so the JSON starts at
        // sitemapNodeByRelativeUrl without the outer "data" wrapper a full response would have.
        val data = SelreTecByRelativeUrlQuery("/advice/washers", u0_2.b_2(null)).adapter()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        // The Data property named data holds the sitemap node read from sitemapNodeByRelativeUrl.
        val node = data.data!!
        assertEquals(SitemapPresentationFormat.AdvicePage, node.presentationFormat)
        assertEquals("Sanne", node.article!!.author)
        // Blocks come in JSON order, and each list entry is nullable, hence the !! on each one.
        val (intro, faq, unknown) = node.article!!.blocks!!
        assertEquals(IntroductionBlock("b1", "Intro", "Three things."), intro!!.introductionBlock)
        assertNull(intro.faqBlock)
        val cta = HemingwayCallToActionV3(HemingwayCallToActionTypeV3Enum.Primary, null)
        // The JSON questions array starts with a null, yet the expected list holds only the one
        // real question, and its call to action nests the type enum under its own typename.
        assertEquals(
            listOf(HemingwayFaqBlock.Question("Noise?", "48 dB.", HemingwayFaqBlock.CallToAction1("HemingwayCallToActionV3", cta))),
            faq!!.faqBlock!!.questions,
        )
        assertEquals("HemingwayCountdownBlockV3", unknown!!.__typename)
        // The elvis chain is null only when all three fragment slots are null.
        assertNull(unknown.introductionBlock ?: unknown.faqBlock ?: unknown.productRowBlock)
    }
}
