/*
 * Builds SelreTecByRelativeUrlQuery articles from V3 blocks and checks which ArticleBlock items
 * articleBlocks() returns. The helpers fill the long positional Block constructor and build
 * columns and external links. Each test mixes blocks that must be dropped with one that must be
 * kept. Together they show that null blocks and unhandled types disappear, that blocks or items
 * without the content they need are left out, and that every call to action in these tests becomes
 * a REGULAR link.
 */
package app.hemingway.article2

import android.net.Uri
import app.article.block.ArticleBlock
import app.article.block.DetailedVisualEntrance
import app.article.block.DetailedVisualEntrancesViewState
import app.content.model.LinkType
import app.hemingway.CdnImage2
import app.result2.ResourceOrUrl
import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.TextViewState
import app.article.block.SiteMapCtaViewData
import app.collapsible.text.GarvoDexItem
import app.collapsible.text.GarvoDexList
import app.graphql.HemingwayCallToActionTypeV3Enum
import app.hemingway.HemingwayCallToActionV3
import app.hemingway.HemingwayDetailVisualEntrancesBlock
import app.hemingway.HemingwayEntranceStandard
import app.hemingway.HemingwayEntrances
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

    /**
     * The constructor is positional: the text-image fragment is the 5th argument, text-video the
     * 6th, detailed visual entrances the 9th and FAQ the 13th, with 23 in all. Every other slot
     * stays null, so a change to the generated class's field order means updating these positions.
     */
    private fun block(
        typename: String,
        textImage: HemingwayTextImageXColumnsBlock? = null,
        faq: HemingwayFaqBlock? = null,
        textVideo: HemingwayTextVideoEntrancesBlock? = null,
        detailed: HemingwayDetailVisualEntrancesBlock? = null,
    ) = SelreTecByRelativeUrlQuery.Block(
        typename, null, null, null, textImage, textVideo, null, null, detailed, null, null, null,
        faq, null, null, null, null, null, null, null, null, null, null,
    )

    /**
     * A non-null cta is wrapped with the HemingwayCallToActionV3 typename; a null cta leaves the
     * column without a call to action.
     */
    private fun column(title: String?, content: String?, cta: HemingwayCallToActionV3? = null) =
        HemingwayTextImageXColumnsBlock.Column(
            title, content, null,
            cta?.let { HemingwayTextImageXColumnsBlock.CallToAction("HemingwayCallToActionV3", it) },
        )

    /**
     * Builds a call to action of the given type whose link fills only the external-link fragment,
     * with the title and URL the mapper should copy.
     */
    private fun externalLink(type: HemingwayCallToActionTypeV3Enum, title: String, url: String) = HemingwayCallToActionV3(
        type,
        HemingwayCallToActionV3.Link(
            "HemingwayExternalLinkV3",
            HemingwayLinkV3("HemingwayExternalLinkV3", null, HemingwayExternalLinkV3(title, url), null),
        ),
    )

    /**
     * Traces articleBlocks() over three blocks: the pills block and the null block give nothing.
     * The text-image block's column with only blank content and its null column are dropped, and
     * the remaining column becomes its own TextImageBlock.
     */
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

        // The result takes the column's title, not the block's "Columns", and the article id. The
        // DownloadApp call to action becomes REGULAR style with the link's title and URL.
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

    /**
     * An FAQ block whose question list is empty is dropped; the other keeps its id and becomes a
     * GarvoDexList of its title and one item per question.
     */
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

    /**
     * The first block has no video and is dropped.
     */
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

        // The kept block's call to action uses the article id "a-1", not the block id "b-2", and
        // the external link becomes REGULAR style.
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

    /**
     * Of the three entrances, the one without a link and the one without an image are dropped, and
     * so is the trailing null. The one with an empty title is kept. The second block holds only
     * the first two, so none of its entrances survive and the block itself is left out.
     */
    @Test
    fun detailedVisualEntrancesWithoutALinkOrAnImageAreLeftOutAndSoIsABlockWithoutEntrances() {
        val link = HemingwayEntranceStandard.Link(
            "HemingwayExternalLinkV3",
            HemingwayLinkV3("HemingwayExternalLinkV3", null, HemingwayExternalLinkV3("Headphones", "https://example.com/headphones"), null),
        )
        val image = HemingwayEntranceStandard.CdnImage("CDNImage", CdnImage2(Uri.parse("https://example.com/headphones.png")))
        val entrances = listOf(
            HemingwayEntranceStandard("No link", null, null, image, null, null),
            HemingwayEntranceStandard("No image", null, null, null, link, null),
            HemingwayEntranceStandard("", null, null, image, link, null),
        ).map { HemingwayEntrances.Entrance("HemingwayEntranceStandardV3", it) }
        val article = SelreTecByRelativeUrlQuery.Article(
            id = "a-1",
            title = "Article",
            author = null,
            lastModified = null,
            blocks = listOf(
                block(
                    "HemingwayDetailedVisualEntrancesBlockV3",
                    detailed = HemingwayDetailVisualEntrancesBlock(
                        "b-1", "Entrances", null,
                        HemingwayDetailVisualEntrancesBlock.Entrances("HemingwayEntrancesV3", HemingwayEntrances(entrances + null)),
                    ),
                ),
                block(
                    "HemingwayDetailedVisualEntrancesBlockV3",
                    detailed = HemingwayDetailVisualEntrancesBlock(
                        "b-2", "No entrances", null,
                        HemingwayDetailVisualEntrancesBlock.Entrances("HemingwayEntrancesV3", HemingwayEntrances(entrances.take(2))),
                    ),
                ),
            ),
        )

        // The button text is the link's title, so the entrance with an empty title still shows
        // "Headphones", and an external link gives LinkType.EXTERNAL.
        val button = LinkButtonViewState(TextViewState.StringState("Headphones"), "https://example.com/headphones", LinkType.EXTERNAL)
        // The entrance reuses the button's text as its title, and the image URL comes from the CDN
        // image's Uri.
        val entrance = DetailedVisualEntrance(ResourceOrUrl.UrlRefOf("https://example.com/headphones.png"), button.textViewState, null, button)
        assertEquals(
            listOf(ArticleBlock.DetailedVisualEntrancesBlock(DetailedVisualEntrancesViewState("b-1", TextViewState.StringState("Entrances"), listOf(entrance), null))),
            article.articleBlocks(),
        )
    }
}
