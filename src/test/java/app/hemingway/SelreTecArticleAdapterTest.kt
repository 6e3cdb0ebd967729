/*
 * Reads an article with three blocks and checks that each block fills only the fragment its
 * __typename selects. A text block and an FAQ block each fill their own slot and leave the others
 * null. A block whose typename has no fragment keeps its typename and fills none of them.
 */
package app.hemingway

import app.graphql.SelreTecType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SelreTecArticleAdapterTest {
    @Test
    fun eachBlockOfTheArticleIsReadByTheFragmentItsTypenameSelects() {
        val json = """{"id":"a1","type":"Advisory","title":"Which fridge?","blocks":[
            {"__typename":"TextBlock","title":"Delivery","content":"Tomorrow at home.","callToAction":null},
            {"__typename":"FaqBlock","title":"Questions","questionsAndAnswers":[{"question":"Noise?","answer":"40 dB."}]},
            {"__typename":"CountdownBlock"}]}"""

        val article = bb.b_2.c(ArticleBlockAdapter, false)
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        assertEquals(SelreTecType.Advisory, article.type)
        // Blocks are destructured in JSON order: text, FAQ, then the unknown countdown.
        val (text, faq, unknown) = article.blocks
        assertEquals(TextBlocks("Delivery", "Tomorrow at home.", null), text.textBlocks)
        assertNull(text.faqBlock)
        assertEquals(FaqBlock2("Questions", listOf(FaqBlock2.QuestionsAndAnswer("Noise?", "40 dB."))), faq.faqBlock)
        assertNull(faq.textBlocks)
        assertEquals("CountdownBlock", unknown.__typename)
        // The elvis chain is null only if all three fragment slots are null.
        assertNull(unknown.textBlocks ?: unknown.faqBlock ?: unknown.pillsBlock)
    }
}
