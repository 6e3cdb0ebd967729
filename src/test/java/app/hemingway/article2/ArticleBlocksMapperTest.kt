package app.hemingway.article2

import app.article.block.ArticleBlock
import app.article.block.SiteMapCtaViewData
import app.collapsible.text.GarvoDexItem
import app.collapsible.text.GarvoDexList
import app.graphql.HemingwayCallToActionTypeV3Enum
import app.hemingway.HemingwayCallToActionV3
import app.hemingway.HemingwayExternalLinkV3
import app.hemingway.HemingwayFaqBlock
import app.hemingway.HemingwayLinkV3
import app.hemingway.HemingwayTextImageXColumnsBlock
import app.hemingway.HemingwayTextVideoEntrancesBlock
import app.hemingway.article.SelreTecByRelativeUrlQuery
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which of the article's V3 blocks the article screen draws, and how a call to action's link and style are read. */
class ArticleBlocksMapperTest {

    private fun block(
        typename: String,
        textImage: HemingwayTextImageXColumnsBlock? = null,
        faq: HemingwayFaqBlock? = null,
        textVideo: HemingwayTextVideoEntrancesBlock? = null,
    ) = SelreTecByRelativeUrlQuery.Block(
        typename, null, null, null, textImage, textVideo, null, null, null, null, null, null,
        faq, null, null, null, null, null, null, null, null, null, null,
    )

    private fun column(title: String?, content: String?, cta: HemingwayCallToActionV3? = null) =
        HemingwayTextImageXColumnsBlock.Column(
            title, content, null,
            cta?.let { HemingwayTextImageXColumnsBlock.CallToAction("HemingwayCallToActionV3", it) },
        )

    private fun externalLink(type: HemingwayCallToActionTypeV3Enum, title: String, url: String) = HemingwayCallToActionV3(
        type,
        HemingwayCallToActionV3.Link(
            "HemingwayExternalLinkV3",
            HemingwayLinkV3("HemingwayExternalLinkV3", null, HemingwayExternalLinkV3(title, url), null),
        ),
    )

    @Test
    fun onlyTextImageColumnsWithTextAreDrawnAndAnUnknownCtaTypeIsARegularLink() {
        val article = SelreTecByRelativeUrlQuery.Article(
            id = "a-1",
            title = "Article",
            author = null,
            lastModified = null,
            blocks = listOf(
                block("HemingwayPillsBlockV3"),
                null,
                block(
                    "HemingwayTextImageBlockV3",
                    textImage = HemingwayTextImageXColumnsBlock(
                        "b-2",
                        "Columns",
                        listOf(
                            column("Empty", " "),
                            null,
                            column("Shown", "Its text", externalLink(HemingwayCallToActionTypeV3Enum.DownloadApp, "Get the app", "https://example.com/app")),
                        ),
                        null,
                    ),
                ),
            ),
        )

        assertEquals(
            listOf(
                ArticleBlock.TextImageBlock(
                    articleId = "a-1",
                    title = "Shown",
                    imageUrl = null,
                    content = "Its text",
                    siteMapCtaViewData = SiteMapCtaViewData("a-1", "Get the app", "https://example.com/app", SiteMapCtaViewData.Style.REGULAR),
                ),
            ),
            article.articleBlocks(),
        )
    }

    @Test
    fun anFaqIsDrawnWithItsQuestionsAndOneWithoutQuestionsIsLeftOut() {
        val article = SelreTecByRelativeUrlQuery.Article(
            id = "a-1",
            title = "Article",
            author = null,
            lastModified = null,
            blocks = listOf(
                block("HemingwayFAQBlockV3", faq = HemingwayFaqBlock("b-1", "No questions", null, emptyList())),
                block(
                    "HemingwayFAQBlockV3",
                    faq = HemingwayFaqBlock("b-2", "Questions", null, listOf(HemingwayFaqBlock.Question("Why?", "Because.", null))),
                ),
            ),
        )

        assertEquals(
            listOf(ArticleBlock.FaqBlock("b-2", GarvoDexList("Questions", listOf(GarvoDexItem("Why?", "Because.", null)), null))),
            article.articleBlocks(),
        )
    }

    @Test
    fun aTextAndVideoBlockWithoutAVideoIsLeftOutAndItsLinkIsARegularOne() {
        val link = HemingwayTextVideoEntrancesBlock.CallToActionLink(
            "HemingwayExternalLinkV3",
            HemingwayLinkV3("HemingwayExternalLinkV3", null, HemingwayExternalLinkV3("Watch more", "https://example.com/videos"), null),
        )
        val article = SelreTecByRelativeUrlQuery.Article(
            id = "a-1",
            title = "Article",
            author = null,
            lastModified = null,
            blocks = listOf(
                block("HemingwayTextVideoBlockV3", textVideo = HemingwayTextVideoEntrancesBlock("b-1", "No video", "Text", null, null, null)),
                block(
                    "HemingwayTextVideoBlockV3",
                    textVideo = HemingwayTextVideoEntrancesBlock(
                        "b-2", "Video", "Its text", HemingwayTextVideoEntrancesBlock.Video("v-1"),
                        HemingwayTextVideoEntrancesBlock.CallToAction(link), null,
                    ),
                ),
            ),
        )

        assertEquals(
            listOf(
                ArticleBlock.TextVideoBlock(
                    title = "Video",
                    description = "Its text",
                    videoId = "v-1",
                    siteMapCtaViewData = SiteMapCtaViewData("a-1", "Watch more", "https://example.com/videos", SiteMapCtaViewData.Style.REGULAR),
                ),
            ),
            article.articleBlocks(),
        )
    }
}
