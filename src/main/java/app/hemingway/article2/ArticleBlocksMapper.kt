package app.hemingway.article2

import app.article.block.ArticleBlock
import app.article.block.DetailedVisualEntrance
import app.article.block.DetailedVisualEntrancesViewState
import app.article.block.PillsBlockContent
import app.article.block.SiteMapCtaViewData
import app.chip.ChipState
import app.collapsible.text.GarvoDexItem
import app.collapsible.text.GarvoDexList
import app.hemingway.HemingwayCallToActionV3
import app.hemingway.HemingwayDetailVisualEntrancesBlock
import app.hemingway.HemingwayFaqBlock
import app.hemingway.HemingwayGarleVoBlock
import app.hemingway.HemingwayHeaderBlock
import app.hemingway.HemingwayLinkV3
import app.hemingway.HemingwayPillsBlock
import app.hemingway.HemingwayProduct
import app.hemingway.ProductRowBlock
import app.hemingway.HemingwayTextVideoEntrancesBlock
import app.hemingway.IntroductionBlock
import app.hemingway.article.SelreTecByRelativeUrlQuery
import app.result2.ResourceOrUrl
import app.content.model.LinkType
import app.facebook2.ProductCard
import app.facebook2.ProductContent
import app.mapper2.AvailabilityMapper
import app.price.view.StockAvailabilityMapper
import app.pricestock.PriceAndStockAvailabilityViewState
import app.ui.energylabel.EnergyLabelViewState
import currency.CurrencyFormatter
import eu.telmetix.composedesignsystem.composables.price.PriceViewState
import price.PriceType
import rating.RatingBarData
import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.TextViewState
import eu.telmetix.shop.selretec.presentation.blocks.introduction.IntroductionViewState
import app.pills.PillsBlockViewState
import garlevo.GarleVoViewState

/**
 * The article's blocks of the V3 article query ([SelreTecByRelativeUrlQuery]) as the article
 * screen draws them: each column of a text-and-image block is a [ArticleBlock.TextImageBlock], in
 * the article's order, with its call to action; an FAQ block is a [ArticleBlock.FaqBlock] of its
 * questions; a header block is a [ArticleBlock.HeaderBlock] with the article's author and date;
 * an introduction is a [ArticleBlock.IntroductionBlock] of its title and text; a text-and-video
 * block is a [ArticleBlock.TextVideoBlock] with its call to action (its entrances are not drawn); a
 * brand bar is a [ArticleBlock.GarleVoBlock] of its brands' logos, each leading to its brand's page;
 * a pills block is a [ArticleBlock.PillsBlock] of its entrances' links; a detailed visual entrances
 * block is a [ArticleBlock.DetailedVisualEntrancesBlock] of its entrances with their links and its view-all link;
 * a product row is a [ArticleBlock.ProductRowCardsBlock] of its products' cards with its view-all link.
 * Blocks of the other types are left out (the README names them and why), as are null
 * entries, a column without text, an FAQ without questions, a text-and-video block without a video,
 * a brand without a logo or a page, a brand bar without brands, an entrance without a link or its
 * title, a pills block without pills, a detailed visual entrances block without entrances and a
 * product row without products (or, when it hides them, without products in stock).
 */
internal fun SelreTecByRelativeUrlQuery.Article.articleBlocks(): List<ArticleBlock> =
    blocks.orEmpty().filterNotNull().flatMap { block ->
        block.faqBlock?.let { return@flatMap listOfNotNull(it.faqBlock()) }
        block.headerBlock?.let { return@flatMap listOf(it.headerBlock(author, lastModified)) }
        block.introductionBlock?.let { return@flatMap listOf(it.introductionBlock()) }
        block.textVideoEntrancesBlock?.let { return@flatMap listOfNotNull(it.textVideoBlock(id)) }
        block.garleVoBlock?.let { return@flatMap listOfNotNull(it.garleVoBlock()) }
        block.pillsBlock?.let { return@flatMap listOfNotNull(it.pillsBlock()) }
        block.detailVisualEntrancesBlock?.let { return@flatMap listOfNotNull(it.detailedVisualEntrancesBlock()) }
        block.productRowBlock?.let { return@flatMap listOfNotNull(it.productRowCardsBlock()) }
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

/** A pills block's entrances as pills: each link's title and its page's URL (the deeplink screen resolves it). */
private fun HemingwayPillsBlock.pillsBlock(): ArticleBlock.PillsBlock? {
    val pills = entrances?.hemingwayEntrances?.entrances.orEmpty().mapNotNull { entrance ->
        val (title, url) = entrance?.hemingwayEntranceStandard?.link?.hemingwayLinkV3?.titleAndUrl() ?: return@mapNotNull null
        PillsBlockContent(deepLinkUrl = url, pillText = title ?: return@mapNotNull null)
    }
    if (pills.isEmpty()) return null
    return ArticleBlock.PillsBlock(PillsBlockViewState(blockId = id, title = title, pills = pills))
}

/**
 * A detailed visual entrances block's entrances, each with its image, its link's title as its title,
 * its description and its link, as `HemingwayBlockMapper` builds them; the block's call to action is
 * the view-all link.
 */
private fun HemingwayDetailVisualEntrancesBlock.detailedVisualEntrancesBlock(): ArticleBlock.DetailedVisualEntrancesBlock? {
    val entrances = entrances?.hemingwayEntrances?.entrances.orEmpty().mapNotNull { entrance ->
        val standard = entrance?.hemingwayEntranceStandard ?: return@mapNotNull null
        val link = standard.link?.hemingwayLinkV3?.linkButton() ?: return@mapNotNull null
        val image = standard.cdnImage?.cdnImage?.url?.toString() ?: return@mapNotNull null
        DetailedVisualEntrance(
            image = ResourceOrUrl.UrlRefOf(image),
            title = link.textViewState,
            description = standard.description?.takeIf { it.isNotEmpty() }?.let { TextViewState.StringState(it) },
            linkButtonViewState = link,
        )
    }
    if (entrances.isEmpty()) return null
    return ArticleBlock.DetailedVisualEntrancesBlock(
        DetailedVisualEntrancesViewState(
            blockId = id,
            title = title?.let { TextViewState.StringState(it) },
            entrances = entrances,
            viewAllLinkButtonViewState = callToAction?.hemingwayCallToActionV3?.link?.hemingwayLinkV3?.linkButton(),
        ),
    )
}

/**
 * A product row's products as vertical cards, in the row's order, with its title and its call to
 * action as the view-all link; a row that hides products out of stock leaves those out.
 */
private fun ProductRowBlock.productRowCardsBlock(): ArticleBlock.ProductRowCardsBlock? {
    val cards = products.orEmpty().mapNotNull { it.product }
        .filter { hideOutOfStock != true || it.availabilityState !in OUT_OF_STOCK }
        .map { ProductCard.VerticalProductCard(it.productContent()) }
    if (cards.isEmpty()) return null
    return ArticleBlock.ProductRowCardsBlock(
        blockId = id,
        productCardViewStates = cards,
        viewAllLinkButtonViewState = callToAction?.callToActionV3?.link?.hemingwayLinkV3?.linkButton(),
        titleTextViewState = title?.let { TextViewState.StringState(it) },
    )
}

private val OUT_OF_STOCK = setOf(
    app.graphql.AvailabilityState2.TemporaryOutOfStock,
    app.graphql.AvailabilityState2.OutOfStock,
)

/**
 * A product's card: its id, name, small image, rating, price (as the product page formats it),
 * availability and energy label.
 */
private fun HemingwayProduct.productContent(): ProductContent {
    val review = reviewMetaData?.review
    val label = energyLabel?.image?.extendedEnergyLabelImage?.toString()
    return ProductContent(
        id = id.toString(),
        productName = TextViewState.StringState(name),
        productImageViewData = ResourceOrUrl.UrlRefOf(primaryImage.highAndLowImage.small.toString()),
        ratingBarData = review?.let { RatingBarData(it.averageRating) },
        ratingCount = TextViewState.StringState(review?.count?.toString().orEmpty()),
        energyLabelViewState = label?.let {
            EnergyLabelViewState(ResourceOrUrl.UrlRefOf(it), it, energyLabel?.specification?.absoluteUrl?.toString())
        },
        priceAndStockAvailabilityViewState = PriceAndStockAvailabilityViewState(
            priceViewState = PriceViewState.Buying(
                CurrencyFormatter().formatDouble(salesPrice.salesPrice.includingVat, PriceType.ACCOUNTING), null,
            ),
            stockAvailabilityViewState = StockAvailabilityMapper().map(
                AvailabilityMapper.toDomainAvailability(availabilityState), deliveryProposition?.hasNextDayDelivery,
            ),
        ),
    )
}

/** A link as a link button: its title, its URL and whether it leads out of the shop. */
private fun HemingwayLinkV3.linkButton(): LinkButtonViewState? {
    val (title, url) = titleAndUrl() ?: return null
    val type = if (hemingwayExternalLinkV3 != null) LinkType.EXTERNAL else LinkType.INTERNAL
    return LinkButtonViewState(TextViewState.StringState(title ?: return null), url, type)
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
    val (title, url) = titleAndUrl() ?: return null
    val style = SiteMapCtaViewData.Style.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
        ?: SiteMapCtaViewData.Style.REGULAR
    return SiteMapCtaViewData(articleId = articleId, title = title, url = url, style = style)
}

/** A link's title and URL: a site-map node's relative URL, or an external or internal link's absolute URL. */
private fun HemingwayLinkV3.titleAndUrl(): Pair<String?, String>? =
    hemingwaySitemapLinkV3?.let { it.title to it.sitemapNode.relativeUrl }
        ?: hemingwayExternalLinkV3?.let { it.title to it.absoluteUrl }
        ?: hemingwayInternalLinkV3?.let { it.title to it.absoluteUrl }
