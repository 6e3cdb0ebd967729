package app.hemingway.article2

import app.article.block.ArticleBlock
import app.article.block.SiteMapCtaViewData
import app.chip.ChipState
import app.collapsible.text.GarvoDexItem
import app.collapsible.text.GarvoDexList
import app.hemingway.HemingwayCallToActionV3
import app.hemingway.HemingwayFaqBlock
import app.hemingway.HemingwayGarleVoBlock
import app.hemingway.HemingwayHeaderBlock
import app.hemingway.HemingwayLinkV3
import app.hemingway.HemingwayTextVideoEntrancesBlock
import app.hemingway.IntroductionBlock
import app.hemingway.article.SelreTecByRelativeUrlQuery
import app.result2.ResourceOrUrl
import eu.telmetix.shop.selretec.presentation.blocks.introduction.IntroductionViewState
import garlevo.GarleVoViewState

/**
 * The article's blocks of the V3 article query ([SelreTecByRelativeUrlQuery]) as the article
 * screen draws them: each column of a text-and-image block is a [ArticleBlock.TextImageBlock], in
 * the article's order, with its call to action; an FAQ block is a [ArticleBlock.FaqBlock] of its
 * questions; a header block is a [ArticleBlock.HeaderBlock] with the article's author and date;
 * an introduction is a [ArticleBlock.IntroductionBlock] of its title and text; a text-and-video
 * block is a [ArticleBlock.TextVideoBlock] with its call to action (its entrances are not drawn); a
 * brand bar is a [ArticleBlock.GarleVoBlock] of its brands' logos, each leading to its brand's page.
 * Blocks of the other types are left out (the README names them and why), as are null
 * entries, a column without text, an FAQ without questions, a text-and-video block without a video,
 * a brand without a logo or a page, and a brand bar without brands.
 */
internal fun SelreTecByRelativeUrlQuery.Article.articleBlocks(): List<ArticleBlock> =
    blocks.orEmpty().filterNotNull().flatMap { block ->
        block.faqBlock?.let { return@flatMap listOfNotNull(it.faqBlock()) }
        block.headerBlock?.let { return@flatMap listOf(it.headerBlock(author, lastModified)) }
        block.introductionBlock?.let { return@flatMap listOf(it.introductionBlock()) }
        block.textVideoEntrancesBlock?.let { return@flatMap listOfNotNull(it.textVideoBlock(id)) }
        block.garleVoBlock?.let { return@flatMap listOfNotNull(it.garleVoBlock()) }
        block.textImageXColumnsBlock?.columns.orEmpty().filterNotNull()
            .filter { !it.content.isNullOrBlank() }
            .map { column ->
                ArticleBlock.TextImageBlock(
                    articleId = id,
                    title = column.title.orEmpty(),
                    imageUrl = column.cdnImage?.cdnImage?.url?.toString(),
                    content = column.content.orEmpty(),
                    siteMapCtaViewData = column.callToAction?.hemingwayCallToActionV3?.siteMapCta(id),
                )
            }
    }

/** A header's title, introduction and image, with the article's author and date of its last change. */
private fun HemingwayHeaderBlock.headerBlock(author: String?, lastModified: String?) = ArticleBlock.HeaderBlock(
    imageUrl = headerImage?.image?.cdnImage?.url?.toString(),
    author = author,
    lastModifiedDate = lastModified,
    title = title,
    description = introduction,
)

/** An introduction's title and text. */
private fun IntroductionBlock.introductionBlock() =
    ArticleBlock.IntroductionBlock(IntroductionViewState(title = title, description = content))

/** A text-and-video block's title, text and video, with its call to action (a regular link: the block gives no style). */
private fun HemingwayTextVideoEntrancesBlock.textVideoBlock(articleId: String): ArticleBlock.TextVideoBlock? {
    val videoId = video?.id ?: return null
    return ArticleBlock.TextVideoBlock(
        title = title,
        description = content,
        videoId = videoId,
        siteMapCtaViewData = callToAction?.link?.hemingwayLinkV3?.siteMapCta(articleId, null),
    )
}

/**
 * A brand bar's brands as chips: the logo, the brand page's relative URL (the deeplink screen
 * resolves it) and its title; brands without a logo are skipped, as `HemingwayBlockMapper` skips them.
 */
private fun HemingwayGarleVoBlock.garleVoBlock(): ArticleBlock.GarleVoBlock? {
    val chips = brands.orEmpty().filterNotNull().mapNotNull { item ->
        val brand = item.garleVoBrand
        val logo = brand.brand?.brand?.image?.cdnImageBrand?.url?.toString() ?: return@mapNotNull null
        val page = brand.sitemapNode ?: return@mapNotNull null
        ChipState(image = ResourceOrUrl.UrlRefOf(logo), url = page.relativeUrl, redirect = page.title)
    }
    if (chips.isEmpty()) return null
    return ArticleBlock.GarleVoBlock(GarleVoViewState(blockId = id, chipWithImageViewStateList = chips))
}

/** An FAQ's questions, each with its answer, as the article's collapsible list holds them. */
private fun HemingwayFaqBlock.faqBlock(): ArticleBlock.FaqBlock? {
    val items = questions.orEmpty().map { GarvoDexItem(contentTitle = it.question, contentDescription = it.answer, contentLink = null) }
    if (items.isEmpty()) return null
    return ArticleBlock.FaqBlock(blockId = id, faqBlockViewState = GarvoDexList(title = title, items = items, link = null))
}

/**
 * A call to action's link: a site-map link by its node's relative URL (the deeplink screen resolves
 * it), an external or internal link by its absolute URL. Its style is matched on the type's raw
 * value, an unknown type falling back to REGULAR, as `SelreTecInformationMapper.toLink` does.
 */
private fun HemingwayCallToActionV3.siteMapCta(articleId: String): SiteMapCtaViewData? =
    link?.hemingwayLinkV3?.siteMapCta(articleId, type?.rawValue)

private fun HemingwayLinkV3.siteMapCta(articleId: String, type: String?): SiteMapCtaViewData? {
    val (title, url) = hemingwaySitemapLinkV3?.let { it.title to it.sitemapNode.relativeUrl }
        ?: hemingwayExternalLinkV3?.let { it.title to it.absoluteUrl }
        ?: hemingwayInternalLinkV3?.let { it.title to it.absoluteUrl }
        ?: return null
    val style = SiteMapCtaViewData.Style.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
        ?: SiteMapCtaViewData.Style.REGULAR
    return SiteMapCtaViewData(articleId = articleId, title = title, url = url, style = style)
}
