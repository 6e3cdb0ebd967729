/*
 * Turns the response of an article-by-relative-URL query into an ArticlePage, which holds the
 * article id, its title and an ordered list of content blocks. The single transform call maps
 * article metadata once, then walks the raw blocks in order and converts each one into at most one
 * ContentBlock. Each raw block carries many nullable variant fields, and a when chain picks the
 * first variant that is set. Variants with too little content come out as null and are dropped, so
 * the page can hold fewer blocks than the response. The metadata feeds the header and footer
 * blocks, and a feature flag decides whether store events appear.
 */
package app.hemingway.mapping

import android.net.Uri
import articlelist.ArticleListItem
import articlepage.ArticlePage
import app.hemingway.article.SelreTecByRelativeUrlQuery
import articletypes.HemingwayProductComparisonType
import blockmapping.HemingwayArticleListBlockMapper
import blockmapping.HemingwayEntranceStandardMapper
import blockmapping.HemingwayHeaderBlockMapper
import blockmapping.HemingwayProductMapper
import blockmapping.HemingwayStoreInformationBlockMapper
import blockmapping.SpecialistFooterBlockMapper
import blockmapping.StoreEventBlockMapper
import columns.TextImageXColumn
import comparison.ComparedProduct
import comparison.ProductComparisonType
import contentblocks.ArticleLink
import contentblocks.Brand
import app.content.blocks2.ContentBlock
import contentblocks.DetailEntrances
import contentblocks.EntranceColumns
import contentblocks.HeaderLabel
import contentblocks.VisualEntrances
import dateformat.DateFormats
import embedded.mapEmbeddedBlock
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import link.Link
import networking.SuspendTransformer
import product.AvailabilityState
import propositions.Proposition
import stepped.SteppedStep
import storeinfo.StoreAddress
import storeinfo.StoreContact
import storeinfo.StoreEvent
import util.hasText
import util.inspect
import java.time.ZonedDateTime

/**
 * The injected mappers are not all called as a whole. The store-information, header, footer and
 * store-event mappers supply only their opening-hours and opening-time mappers, date formatter,
 * link mapper and logger. The flag provider gates only the store-events branch.
 */
internal class HemingwayPageMapper(
    private val selreTecMetadataDataToDomainMapper: ArticleDetailsMapper,
    private val selreTecListBlockDataToDomainMapper: HemingwayArticleListBlockMapper,
    private val hemingwayStoreInformationBlockDataToDomainMapper: HemingwayStoreInformationBlockMapper,
    private val hemingwayHeaderBlockDataToDomainMapper: HemingwayHeaderBlockMapper,
    private val hemingwaySpecialistFooterBlockDataToDomainMapper: SpecialistFooterBlockMapper,
    private val hemingwayStoreEventBlockDataToDomainMapper: StoreEventBlockMapper,
    private val mireNorManager: FeatureFlagProvider,
) : SuspendTransformer<SelreTecByRelativeUrlQuery.Data, ArticlePage> {

    @Suppress("ComplexMethod")
    override suspend fun transform(data: SelreTecByRelativeUrlQuery.Data): ArticlePage {
        // The query wraps the article payload one level deep, so the real article sits in
        // data.data.
        val article = data.data
        inspect(article, ::articleInspection)
        // Metadata is mapped before any block because the header and specialist footer blocks take
        // their title, author and date from it, not from their own fields.
        val articleMetadata = selreTecMetadataDataToDomainMapper.toArticleDetails(article)
        // A missing article gives an empty id and no blocks, so the page is still built, with an
        // empty block list, instead of failing.
        val articleId = article.article?.id.orEmpty()
        // mapIndexedNotNull keeps the original block order and drops every branch that returns
        // null. The index is taken before dropping, so isFirst means first in the response, not
        // first block kept.
        val contentBlocks = article.article?.blocks.orEmpty().mapIndexedNotNull { index, block ->
            // The first block of an article is shown without its own title.
            val isFirst = index == 0
            val visualEntrancesBlock = block.visualEntrancesBlock
            val textImageXColumnsBlock = block.textImageXColumnsBlock
            val textVideoEntrancesBlock = block.textVideoEntrancesBlock
            val introductionBlock = block.introductionBlock
            val productRowBlock = block.productRowBlock
            val headerPropositionBlock = block.headerPropositionBlock
            val entrancesBlock = block.entrancesBlock
            val detailVisualEntrancesBlock = block.detailVisualEntrancesBlock
            val garleVoBlock = block.garleVoBlock
            val productComparisonBlock = block.productComparisonBlock
            val textBlock = block.textBlock
            val steppedPropositionsBlock = block.steppedPropositionsBlock
            val articleListBlock = block.articleListBlock
            val storeInformationBlock = block.storeInformationBlock
            val headerBlock = block.headerBlock
            val specialistFooterBlock = block.specialistFooterBlock
            val storeEventsBlock = block.storeEventsBlock
            val embeddedBlock = block.embeddedBlock
            val propositionsBlock = block.propositionsBlock
            // The order of these branches is the order of priority. If one raw block had two
            // variants set, only the first one checked here would be mapped.
            when {
                // Visual entrances keep only entrances that have a standard entrance payload. A
                // missing entrances group gives a null VisualEntrances, and the block is still
                // emitted.
                visualEntrancesBlock != null -> {
                    ContentBlock.VisualEntrancesBlock(
                        visualEntrancesBlock.id,
                        if (isFirst) {
                            null
                        } else {
                            visualEntrancesBlock.title
                        },
                        visualEntrancesBlock.callToAction?.callToActionV3?.link?.hemingwayLinkV3?.toLink(),
                        visualEntrancesBlock.entrances?.let {
                            VisualEntrances(
                                it.title.orEmpty(),
                                mapDisplayStyle(it.displayStyle),
                                it.hemingwayEntrances.entrances.orEmpty().mapNotNull { entrance ->
                                    entrance.hemingwayEntranceStandard?.let { standard ->
                                        HemingwayEntranceStandardMapper.map(standard)
                                    }
                                },
                            )
                        },
                    )
                }

                // Columns blocks take one of two shapes by column count: more than one column
                // gives a multi-column block, and exactly one gives the same text/image/entrances
                // block that the text-video branch produces.
                textImageXColumnsBlock != null -> {
                    // Nulling the title on the copy and again at construction both lead to a null
                    // title for a first block.
                    val columnsBlock = if (isFirst) {
                        textImageXColumnsBlock.copy(title = null)
                    } else {
                        textImageXColumnsBlock
                    }
                    val columns = columnsBlock.columns
                    when {
                        // No column list means nothing to show, so the block is dropped.
                        columns == null -> null
                        // With columns [a, null, b], size 3 takes this branch. filterNotNull
                        // leaves [a, b], and a, now at index 0, loses its title when the block is
                        // first.
                        columns.size > 1 -> if (columns.isNotEmpty()) {
                            ContentBlock.TextImageXColumnsBlock(
                                columnsBlock.id,
                                if (isFirst) {
                                    null
                                } else {
                                    columnsBlock.title
                                },
                                columns.filterNotNull().mapIndexed { columnIndex, column ->
                                    TextImageXColumn(
                                        if (isFirst && columnIndex == 0) {
                                            null
                                        } else {
                                            column.title
                                        },
                                        column.content,
                                        column.image?.cdnImage?.url?.toString(),
                                        column.callToAction?.callToActionV3?.link?.hemingwayLinkV3?.toLink(),
                                    )
                                },
                            )
                        } else {
                            null
                        }

                        // A single column that is itself null gives null from let, so the block is
                        // dropped. Its entrances come from the block, not the column.
                        columns.isNotEmpty() -> columns[0]?.let { column ->
                            val entrances = columnsBlock.entrances
                            ContentBlock.TextImageVideoWithEntrances(
                                columnsBlock.id,
                                if (isFirst) {
                                    null
                                } else {
                                    column.title
                                },
                                column.content,
                                imageUrl = column.image?.cdnImage?.url?.toString(),
                                entrances = entrances?.let {
                                    EntranceColumns(
                                        it.title.orEmpty(),
                                        it.columnCount ?: 0,
                                        mapDisplayStyle(it.displayStyle),
                                        it.hemingwayEntrances.entrances.orEmpty().mapNotNull { entrance ->
                                            entrance.hemingwayEntranceStandard?.let { standard ->
                                                HemingwayEntranceStandardMapper.map(standard)
                                            }
                                        },
                                    )
                                },
                                callToAction = column.callToAction?.callToActionV3?.link?.hemingwayLinkV3?.toLink(),
                            )
                        }

                        else -> null
                    }
                }

                // Text-video blocks need a non-blank title. Without one they are dropped whatever
                // else they contain.
                textVideoEntrancesBlock != null -> {
                    val entrances = textVideoEntrancesBlock.entrances
                    val video = textVideoEntrancesBlock.video
                    val title = textVideoEntrancesBlock.title
                    if (title != null && title.isNotBlank()) {
                        val content = textVideoEntrancesBlock.content
                        // A block with only a title and nothing else to show is left out.
                        if ((content == null || content.isBlank()) &&
                            (video == null || video.id.isEmpty()) &&
                            entrances?.hemingwayEntrances?.entrances.isNullOrEmpty()
                        ) {
                            null
                        } else {
                            ContentBlock.TextImageVideoWithEntrances(
                                textVideoEntrancesBlock.id,
                                if (isFirst) {
                                    null
                                } else {
                                    title
                                },
                                textVideoEntrancesBlock.content,
                                videoId = video?.id,
                                entrances = entrances?.let {
                                    EntranceColumns(
                                        it.title.orEmpty(),
                                        it.columnCount ?: 0,
                                        mapDisplayStyle(it.displayStyle),
                                        it.hemingwayEntrances.entrances.orEmpty().mapNotNull { entrance ->
                                            entrance.hemingwayEntranceStandard?.let { standard ->
                                                HemingwayEntranceStandardMapper.map(standard)
                                            }
                                        },
                                    )
                                },
                                callToAction = textVideoEntrancesBlock.callToAction?.link?.hemingwayLinkV3?.toLink(),
                            )
                        }
                    } else {
                        null
                    }
                }

                // Introduction blocks are always emitted once set, and every field inside may be
                // null.
                introductionBlock != null -> {
                    ContentBlock.IntroductionBlock(
                        introductionBlock.id,
                        if (isFirst) {
                            null
                        } else {
                            introductionBlock.title
                        },
                        introductionBlock.image?.media?.cdnImage?.url?.toString()
                            ?: introductionBlock.video?.thumbnail?.cdnImage?.url?.toString(),
                        introductionBlock.content,
                        introductionBlock.tags?.filterNotNull()?.ifEmpty { null },
                        introductionBlock.callToAction?.link?.hemingwayLinkV3?.toLink(),
                        introductionBlock.publicationDate?.let {
                            // The date must match DateFormats.ARTICLE_DATE_TIME. A string that
                            // does not match makes ZonedDateTime.parse throw
                            // DateTimeParseException, and that propagates out of transform for the
                            // whole page.
                            ZonedDateTime.parse(it, DateFormats.ARTICLE_DATE_TIME)
                        },
                    )
                }

                productRowBlock != null -> {
                    // Null entries and entries without a product are skipped before mapping. The
                    // list is a var so the stock filter below can replace it.
                    var products = productRowBlock.products.orEmpty().filterNotNull()
                        .mapNotNull { it.product }
                        .map { HemingwayProductMapper.map(it) }
                    // Only an explicit true hides stock. Null or false keep every product,
                    // including those out of stock.
                    if (productRowBlock.hideOutOfStock == true) {
                        // Products in either out-of-stock state are removed. Every other
                        // availability state is kept, and an empty result still gives a block.
                        products = products.filter {
                            it.availabilityState !in listOf(
                                AvailabilityState.TEMPORARILY_OUT_OF_STOCK,
                                AvailabilityState.PERMANENTLY_OUT_OF_STOCK
                            )
                        }
                    }
                    ContentBlock.ProductRowBlock(
                        productRowBlock.callToAction?.callToActionV3?.link?.hemingwayLinkV3?.toLink(),
                        productRowBlock.id,
                        if (isFirst) {
                            null
                        } else {
                            productRowBlock.title
                        },
                        products,
                    )
                }

                headerPropositionBlock != null -> {
                    // The call to action is resolved by hand rather than through toLink, so the
                    // filter suffix can be added. The order of precedence is internal link, then
                    // external link, then sitemap link, and none gives null.
                    val callToAction = headerPropositionBlock.callToAction?.link?.hemingwayLinkV3?.let { linkV3 ->
                        val internalLink = linkV3.internalLink
                        if (internalLink != null) {
                            val target = internalLink.link
                            var url = target.url
                            // Filter links point to the filter page below the target.
                            if (internalLink.isFilter == true) {
                                // The trailing-slash check stops a doubled slash: "/garden/"
                                // becomes "/garden/filter" and "/garden" becomes "/garden/filter".
                                url = if (url.endsWith("/")) {
                                    url + "filter"
                                } else {
                                    url + "/filter"
                                }
                            }
                            // The internal link's own title wins. The target page's title is the
                            // fallback.
                            Link(internalLink.title ?: target.title, url)
                        } else {
                            val externalLink = linkV3.externalLink
                            if (externalLink != null) {
                                Link(externalLink.title.orEmpty(), externalLink.url)
                            } else {
                                linkV3.sitemapLink?.let { Link(it.title.orEmpty(), it.url) }
                            }
                        }
                    }
                    ContentBlock.HeaderPropositionBlock(
                        headerPropositionBlock.id,
                        if (isFirst) {
                            null
                        } else {
                            headerPropositionBlock.title
                        },
                        headerPropositionBlock.image?.cdnImage?.url?.toString().orEmpty(),
                        headerPropositionBlock.theme?.color?.hex,
                        headerPropositionBlock.label?.let { label ->
                            val text = label.text
                            val description = label.description
                            // A label is built only when both text and description are present.
                            // Either one missing drops the whole label.
                            if (text != null && description != null) {
                                HeaderLabel(text, description)
                            } else {
                                null
                            }
                        },
                        headerPropositionBlock.entrances?.let {
                            it.hemingwayEntrances.entrances.orEmpty().mapNotNull { entrance ->
                                entrance.hemingwayEntranceStandard?.let { standard ->
                                    HemingwayEntranceStandardMapper.map(standard)
                                }
                            }
                        },
                        callToAction,
                    )
                }

                // Entrances blocks are always emitted, with an empty list when the entrances chain
                // is missing anywhere.
                entrancesBlock != null -> {
                    ContentBlock.EntrancesBlock(
                        entrancesBlock.id,
                        if (isFirst) {
                            null
                        } else {
                            entrancesBlock.title
                        },
                        entrancesBlock.entrances?.hemingwayEntrances?.entrances.orEmpty().mapNotNull { entrance ->
                            entrance.hemingwayEntranceStandard?.let { standard ->
                                HemingwayEntranceStandardMapper.map(standard)
                            }
                        },
                    )
                }

                detailVisualEntrancesBlock != null -> {
                    // Entrances are wrapped in DetailEntrances even when the list is empty. The
                    // block is never dropped.
                    ContentBlock.DetailedVisualEntrancesBlock(
                        detailVisualEntrancesBlock.id,
                        if (isFirst) {
                            null
                        } else {
                            detailVisualEntrancesBlock.title
                        },
                        detailVisualEntrancesBlock.callToAction?.callToActionV3?.link?.hemingwayLinkV3?.toLink(),
                        DetailEntrances(
                            detailVisualEntrancesBlock.entrances?.hemingwayEntrances?.entrances.orEmpty()
                                .mapNotNull { entrance ->
                                    entrance.hemingwayEntranceStandard?.let { standard ->
                                        HemingwayEntranceStandardMapper.map(standard)
                                    }
                                }
                        ),
                    )
                }

                // This block has no title field, so the first-block rule does not apply to it.
                garleVoBlock != null -> {
                    ContentBlock.GarleVoBlock(
                        garleVoBlock.id,
                        garleVoBlock.brands?.mapNotNull { item ->
                            if (item != null) {
                                val brandEntry = item.brandEntry
                                val brand = brandEntry.brand?.brandDetails
                                val link = brandEntry.link
                                // A brand needs both its details and a link. An entry missing
                                // either is skipped, and a missing brands list gives an empty
                                // list.
                                if (brand != null && link != null) {
                                    Brand(
                                        brand.id,
                                        brand.name.orEmpty(),
                                        link.url,
                                        brand.logo?.cdnImage?.url?.toString(),
                                    )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } ?: emptyList(),
                    )
                }

                productComparisonBlock != null -> {
                    ContentBlock.ProductComparisonBlock(
                        productComparisonBlock.id,
                        if (isFirst) {
                            null
                        } else {
                            productComparisonBlock.title
                        },
                        productComparisonBlock.content,
                        productComparisonBlock.image?.cdnImage?.url?.toString(),
                        productComparisonBlock.callToAction?.callToActionV3?.link?.hemingwayLinkV3?.toLink(),
                        when (productComparisonBlock.displayType) {
                            HemingwayProductComparisonType.DESCRIPTION -> ProductComparisonType.DESCRIPTION
                            HemingwayProductComparisonType.USPS -> ProductComparisonType.USPS
                            HemingwayProductComparisonType.UNKNOWN__ -> ProductComparisonType.UNKNOWN
                            null -> ProductComparisonType.UNKNOWN
                        },
                        productComparisonBlock.products.orEmpty().filterNotNull()
                            .map { it.comparedProduct }
                            .mapNotNull { comparedProduct ->
                                comparedProduct.product?.hemingwayProduct?.let { product ->
                                    ComparedProduct(
                                        HemingwayProductMapper.map(product),
                                        comparedProduct.usps?.filterNotNull(),
                                    )
                                }
                            },
                    )
                }

                // Text blocks are always emitted, with only the title subject to the first-block
                // rule.
                textBlock != null -> {
                    ContentBlock.TextBlock(
                        textBlock.id,
                        if (isFirst) {
                            null
                        } else {
                            textBlock.title
                        },
                        textBlock.text,
                    )
                }

                steppedPropositionsBlock != null -> {
                    val steps = steppedPropositionsBlock.steps
                    // A null steps list drops the whole block. An empty list still yields a block
                    // with no steps.
                    if (steps != null) {
                        ContentBlock.SteppedPropositionsBlock(
                            steppedPropositionsBlock.callToAction?.callToActionV3?.link?.hemingwayLinkV3?.toLink(),
                            steppedPropositionsBlock.id,
                            if (isFirst) {
                                null
                            } else {
                                steppedPropositionsBlock.title
                            },
                            steps.mapNotNull { step ->
                                step?.let {
                                    SteppedStep(
                                        it.title,
                                        it.content,
                                        it.callToAction?.callToActionV3?.link?.hemingwayLinkV3?.toLink(),
                                    )
                                }
                            },
                        )
                    } else {
                        null
                    }
                }

                articleListBlock != null -> {
                    val columns = articleListBlock.columns
                    // Null or empty columns drop the block before any filtering.
                    if (!columns.isNullOrEmpty()) {
                        // Columns are kept only when hasText accepts both title and content. The
                        // later null checks repeat that condition so the compiler treats the
                        // values as non-null.
                        val items = columns.mapNotNull { it?.column }
                            .filter { hasText(it.title) && hasText(it.content) }
                            .mapNotNull { column ->
                                val title = column.title
                                val content = column.content
                                if (title != null && content != null) {
                                    ArticleListItem(
                                        column.callToAction?.callToActionV3?.link?.hemingwayLinkV3?.toLink(),
                                        title,
                                        column.image?.let { it.media.cdnImage.url.toString() },
                                        content,
                                        column.links?.mapNotNull { it?.link?.hemingwayLinkV3?.toLink() },
                                    )
                                } else {
                                    null
                                }
                            }
                        // If every column was filtered out, the block is dropped rather than shown
                        // empty.
                        if (items.isNotEmpty()) {
                            ContentBlock.ArticleListBlock(articleListBlock.id, items)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }

                // Store information keeps its title even as the first block, unlike most branches.
                storeInformationBlock != null -> {
                    val storeInformationMapper = hemingwayStoreInformationBlockDataToDomainMapper
                    val store = storeInformationBlock.store
                    val street = storeInformationBlock.street
                    // The street is the only address field required. Without it there is no
                    // address at all, even when city or postal code are set.
                    val address = if (street != null) {
                        StoreAddress(
                            street,
                            storeInformationBlock.houseNumber,
                            storeInformationBlock.postalCode,
                            storeInformationBlock.city,
                            storeInformationBlock.country,
                        )
                    } else {
                        null
                    }
                    val contact = store?.contact?.contactDetails?.let {
                        StoreContact(it.phoneNumber, it.email, it.whatsApp, it.fax, it.website?.toString())
                    }
                    // Regular opening hours and special opening times are mapped by separate
                    // sub-mappers of the store-information mapper.
                    val openingHours = store?.regularOpeningHours?.let {
                        storeInformationMapper.openingHoursMapper.map(it.openingHours)
                    }
                    // associateBy keeps the last entry for a repeated key, so two opening times
                    // that map to the same key leave only the later one.
                    val openingTimes = store?.openingTimes.orEmpty().filterNotNull()
                        .map { storeInformationMapper.openingTimeMapper.map(it.openingTime) }
                        .associateBy { it.key }
                    ContentBlock.StoreInformationBlock(
                        storeInformationBlock.id,
                        storeInformationBlock.title,
                        contact,
                        address,
                        openingHours,
                        openingTimes,
                    )
                }

                // The header ignores any title or author of its own and shows the article
                // metadata. The block itself adds only the introduction and image.
                headerBlock != null -> {
                    ContentBlock.HeaderBlock(
                        articleMetadata.title,
                        headerBlock.introduction,
                        headerBlock.image?.let { it.media.cdnImage.url.toString() },
                        articleMetadata.author,
                        articleMetadata.publicationDate?.let {
                            // A missing publication date gives an empty string rather than null.
                            hemingwayHeaderBlockDataToDomainMapper.dateFormatter.format(it)
                        }.orEmpty(),
                    )
                }

                specialistFooterBlock != null -> {
                    // The footer's link mapper supplies only the set of internal link types
                    // allowed in the footer.
                    val linkMapper = hemingwaySpecialistFooterBlockDataToDomainMapper.linkMapper
                    ContentBlock.SpecialistFooterBlock(
                        specialistFooterBlock.specialistImage?.image?.let { it.media.cdnImage.url.toString() },
                        articleMetadata.author,
                        specialistFooterBlock.description,
                        specialistFooterBlock.links?.filterNotNull()?.mapNotNull { link ->
                            val linkV3 = link.hemingwayLinkV3
                            // The order of precedence is internal, then sitemap, then external.
                            // Every link becomes a REGULAR link to an advice page whatever its
                            // kind.
                            val internalLink = linkV3.internalLink
                            if (internalLink != null) {
                                val target = internalLink.link
                                // An internal link whose target type is not allowed is dropped
                                // outright. It does not fall back to a sitemap or external link on
                                // the same entry.
                                if (linkMapper.allowedLinkTypes.contains(target.type)) {
                                    ArticleLink(
                                        internalLink.title,
                                        Uri.parse(target.url),
                                        ArticleLink.Style.REGULAR,
                                        ArticleLink.Destination.ADVICE_PAGE,
                                    )
                                } else {
                                    null
                                }
                            } else {
                                val sitemapLink = linkV3.sitemapLink
                                if (sitemapLink != null) {
                                    ArticleLink(
                                        sitemapLink.title,
                                        Uri.parse(sitemapLink.url),
                                        ArticleLink.Style.REGULAR,
                                        ArticleLink.Destination.ADVICE_PAGE,
                                    )
                                } else {
                                    linkV3.externalLink?.let {
                                        ArticleLink(
                                            it.title,
                                            Uri.parse(it.url),
                                            ArticleLink.Style.REGULAR,
                                            ArticleLink.Destination.ADVICE_PAGE,
                                        )
                                    }
                                }
                            }
                        } ?: emptyList(),
                    )
                }

                storeEventsBlock != null -> {
                    // With the flag off, store-event blocks are dropped whatever their content.
                    if (mireNorManager.isEnabled(FeatureFlag.STORE_DETAILS_EVENT_BLOCK)) {
                        val events = storeEventsBlock.events
                        // A null events list is logged and dropped. An empty list still gives a
                        // block with no events.
                        if (events != null) {
                            ContentBlock.StoreEventsBlock(
                                storeEventsBlock.id,
                                storeEventsBlock.title,
                                events.mapNotNull { event ->
                                    event?.takeIf { hasText(it.id) }?.let {
                                        StoreEvent(
                                            it.id!!,
                                            it.image?.media?.cdnImage?.url.toString(),
                                            it.title,
                                            it.startDate,
                                            it.endDate,
                                            it.startTime,
                                            it.endTime,
                                            it.isFree,
                                            it.price,
                                            it.location,
                                            it.callToAction?.callToActionV3?.link?.hemingwayLinkV3?.toLink(),
                                        )
                                    }
                                },
                            )
                        } else {
                            hemingwayStoreEventBlockDataToDomainMapper.logger.log(
                                "Store event block events are empty",
                                emptyMap()
                            )
                            null
                        }
                    } else {
                        null
                    }
                }

                // Embedded blocks are mapped by mapEmbeddedBlock, and a null result is dropped
                // like any other.
                embeddedBlock != null -> {
                    mapEmbeddedBlock(embeddedBlock)
                }

                propositionsBlock != null -> {
                    // A proposition needs a non-empty image URL, title and description. Any one
                    // missing or empty skips that item.
                    propositionsBlock.items?.mapNotNull { item ->
                        item?.let {
                            val text = it.text
                            val imageUrl = it.image?.let { image ->
                                image.media.cdnImage.url.toString().takeIf { url -> url.isNotEmpty() }
                            }
                            val title = text?.title?.takeIf { value -> value.isNotEmpty() }
                            val description = text?.description?.takeIf { value -> value.isNotEmpty() }
                            if (imageUrl != null && title != null && description != null) {
                                Proposition(imageUrl, title, description)
                            } else {
                                null
                            }
                        }
                    }?.ifEmpty { null }?.let { propositions ->
                        ContentBlock.PropositionsBlock(
                            propositionsBlock.callToAction?.callToActionV3?.link?.hemingwayLinkV3?.toLink(),
                            propositionsBlock.id,
                            propositionsBlock.title,
                            propositionsBlock.content,
                            propositions,
                        )
                    }
                }

                else -> {
                    // A block with none of the known variants set is dropped.
                    null
                }
            }
        }
        // The page title comes from the metadata, the same source the header block uses, so the
        // two always agree.
        return ArticlePage(
            id = articleId,
            title = articleMetadata.title,
            blocks = contentBlocks
        )
    }
}
