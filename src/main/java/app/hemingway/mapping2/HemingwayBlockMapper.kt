/*
 * Converts a content record's domain blocks into the article's presentation blocks. mapBlocks
 * walks the block list once and branches on each block's type. Simple blocks are copied field by
 * field, while product rows, eye catchers, store opening data and product comparisons are handed
 * to inner mappers from the injected holders. Links become LinkButtonViewState values and site-map
 * CTAs become SiteMapCtaViewData through the private toButton extension; optional texts and images
 * are wrapped only when present. Only the store information branch reads the current date, so its
 * output depends on when the mapping runs.
 */
package app.hemingway.mapping2

import app.article.block.ArticleBlock
import app.article.block.DetailedVisualEntrance
import app.article.block.GalleryItem
import app.article.block.Pill
import app.article.block.ProductComparisonContent
import app.article.block.ProductVariantsViewState
import app.article.block.SiteMapCtaViewData
import app.article.block.TimerViewState
import app.article.block.VisualEntranceItem
import articlelist.ArticleListBlockViewState
import app.articlelist.ArticleListItem
import app.brand.BrandViewState
import garlevo.GarleVoViewState
import app.cards.CardViewState
import app.cards.CardsBlockViewState
import app.chip.SelectedChip
import app.chip.UnselectedChip
import app.collapsible.text.GarvoDexItem
import app.collapsible.text.GarvoDexList
import app.common2.StringResolver
import app.content.blocks2.ContentBlock
import app.content.blocks2.EntranceDisplayStyle
import app.content.blocks2.SiteMapCta
import app.eyecatchers.EyeCatcherItem
import app.eyecatchers.EyeCatchersViewState
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.highlightedproduct.HighlightedProductViewState
import app.highlightedproduct.SecondaryTitleLinkData
import app.listblock.ListBlockViewState
import app.listblock.ListEntryViewState
import app.openinghours.AccessibilityBottomSheetViewState
import app.openinghours.AccessibilityDetailsViewState
import app.openinghours.AccessibilityIconTextViewState
import app.openinghours.AddressViewState
import app.openinghours.OpeningHoursViewState
import app.openinghours.StoreEventViewState
import app.openinghours.StoreEventsBlockViewState
import app.openinghours.TransportType
import app.openinghours.days.OpeningHoursWeeks
import app.openinghours.days.UpcomingOpeningHoursParams
import app.openinghours.mapping.OpeningHoursListMapper
import app.openinghours.mapping.OpeningStatusMapper
import app.openinghours.options.OpeningHoursDisplayOptions
import app.pills.PillsViewState
import app.price.PriceFormat
import product.ProductRowMapperHolder
import product.ProductRowPresenterHolder
import product.StoreOpeningStatusMapper
import app.product.toLinkButtons
import app.productcomparison.ProductComparisonMapper
import app.proposition.header.HeaderPropositionData
import proposition.header.HeaderPropositionViewState
import app.taldania.ListItem
import app.result2.ResourceOrUrl
import app.storeevents.StoreEventMapper
import app.textimagex.TextImageXColumn
import app.textimagex.TextImageXColumnsViewState
import app.textutils.hasText
import app.timer.TimerBlockViewState
import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.selretec.domain.SelreTecInformation
import eu.telmetix.shop.selretec.presentation.blocks.introduction.IntroductionViewState
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.ArrayList
import kotlinx.collections.immutable.toImmutableList

/**
 * The string resolver is used only for the plural title of the specialist footer. The holders for
 * product rows, eye catchers, store opening data and product comparisons each supply the inner
 * mappers that their branches call.
 */
class HemingwayBlockMapper(val resourceProvider: StringResolver,
                           val productRowBlockDomainToPresentationMapper: ProductRowPresenterHolder,
                           val eyeCatchersBlockDomainToPresentationMapper: ProductRowMapperHolder,
                           val storeInformationBlockDomainToPresentationMapper: StoreOpeningStatusMapper,
                           val storeEventBlockDomainToPresentationMapper: StoreEventMapper,
                           val productComparisonBlockDomainToPresentation: ProductComparisonMapper) {

    /**
     * Each matched branch appends exactly one ArticleBlock, so the output keeps the input order. A
     * block that matches no branch adds nothing. The content record's id is copied into every
     * site-map CTA and into the text-image style blocks.
     */
    fun mapBlocks(contentInformation: SelreTecInformation): ArrayList<ArticleBlock> {

        // A new list is created on each call, so callers get a list of their own that they may
        // modify.
        val r = ArrayList<ArticleBlock>()

        contentInformation.blocks.forEach { contentBlock ->
            when (contentBlock) {
                is ContentBlock.TextImageBlock -> {
                    // Unlike the plain TextBlock, the text-image block also carries the article
                    // id; a missing CTA gives a null button instead of an empty one.
                    r.add(ArticleBlock.TextImageBlock(contentInformation.id, contentBlock.title, contentBlock.imageUrl, contentBlock.content, contentBlock.siteMapCta?.toButton(contentInformation.id)))
                }
                is ContentBlock.TextBlock -> {
                    r.add(ArticleBlock.TextBlock(contentBlock.title, contentBlock.content, contentBlock.siteMapCta?.toButton(contentInformation.id)))
                }
                is ContentBlock.HeaderBlock -> {
                    r.add(ArticleBlock.HeaderBlock(contentBlock.imageUrl, contentBlock.author, contentBlock.lastModifiedDate, contentBlock.title, contentBlock.description))
                }
                is ContentBlock.SpecialistFooterBlock -> {
                    val links = contentBlock.siteMapCtas.map { it.toButton(contentInformation.id) }
                    // The number of CTAs selects the plural form: one link yields the singular
                    // title and three links the plural one. The title is still built when the list
                    // is empty, with quantity zero.
                    val relatedArticlesTitle = resourceProvider.getPluralString(null, R.plurals.related_articles, contentBlock.siteMapCtas.size)
                    r.add(ArticleBlock.SpecialistFooterBlock(contentBlock.specialistImageUrl, contentBlock.specialistName, contentBlock.specialistCategory, relatedArticlesTitle, links))
                }
                is ContentBlock.VideoBlock -> {
                    r.add(ArticleBlock.VideoBlock(contentBlock.videoId))
                }
                is ContentBlock.TextImageXBlock -> {
                    // Each column of the X block becomes a full TextImageBlock with the same
                    // article id, so every column keeps its own optional CTA button.
                    val texts = contentBlock.list.map {
                        ArticleBlock.TextImageBlock(contentInformation.id, it.title, it.imageUrl, it.content, it.siteMapCta?.toButton(contentInformation.id))
                    }
                    r.add(ArticleBlock.TextImageXBlock(contentInformation.id, contentBlock.title, texts))
                }
                is ContentBlock.TextVideoBlock -> {
                    r.add(ArticleBlock.TextVideoBlock(contentBlock.title, contentBlock.content, contentBlock.videoId, contentBlock.siteMapCta?.toButton(contentInformation.id)))
                }
                is ContentBlock.GalleryBlock -> {
                    // Gallery entries keep their input order, and only the image URL and title are
                    // carried over.
                    val images = contentBlock.imageList.map { GalleryItem(it.imageUrl, it.title) }
                    r.add(ArticleBlock.GalleryBlock(contentBlock.title, contentBlock.description, images, contentBlock.siteMapCta?.toButton(contentInformation.id)))
                }
                is ContentBlock.PillsBlock -> {
                    // Entrances without a link are skipped
                    val pills = contentBlock.entrances.mapNotNull { entrance ->
                        entrance.link?.let { Pill(it.url, it.text) }
                    }
                    // If every entrance lacks a link, the pills list is empty, but the block is
                    // still added with its id and title.
                    r.add(ArticleBlock.PillsBlock(PillsViewState(contentBlock.id, contentBlock.title, pills)))
                }
                is ContentBlock.HighlightedProductBlock -> {
                    // A secondary title link is created with the fixed title "View all" only when
                    // a link value is present. Sold-out data is always null in this branch.
                    val viewState = HighlightedProductViewState(
                            image = ResourceOrUrl.UrlRefOf(contentBlock.imageUrl),
                            primaryTitle = TextViewState.StringState(contentBlock.primaryTitle),
                            secondaryTitle = TextViewState.StringState(contentBlock.secondaryTitle),
                            secondaryTitleLinkData = contentBlock.secondaryTitleLinkData?.let { SecondaryTitleLinkData(url = it, title = TextViewState.StringState("View all")) },
                            contendDescription = TextViewState.StringState(contentBlock.contendDescription),
                            storeSoldOutData = null)
                    r.add(ArticleBlock.HighlightedProductBlock(viewState))
                }
                is ContentBlock.VisualEntranceBlock -> {
                    val link = contentBlock.link
                    val title = contentBlock.title?.let { TextViewState.StringState(it) }
                    val entrances = contentBlock.visualEntrances?.entrances ?: emptyList()
                    // Entrances without a link are dropped, and the link's text becomes the button
                    // title. The result is converted to an immutable list, as in the visual branch
                    // of the header proposition block.
                    val items = entrances.mapNotNull { entrance ->
                        entrance.link?.let {
                            val button = LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                            VisualEntranceItem(button, ResourceOrUrl.UrlRefOf(entrance.imageUrl))
                        }
                    }.toImmutableList()
                    // The block-level button passes only a title and a url, so its linkType takes
                    // the default declared by LinkButtonViewState, unlike the entrance buttons
                    // above.
                    val button = link?.let { LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url) }
                    r.add(ArticleBlock.VisualEntranceBlock(contentBlock.id, items, button, title))
                }
                is ContentBlock.HeaderPropositionBlock -> {
                    val link = contentBlock.link
                    val imageUrl = contentBlock.imageUrl
                    val title = contentBlock.title
                    val entrances = contentBlock.entrances
                    // The header is built once and shared by all three view-state variants. A
                    // missing image, title or link becomes null, and a present link is turned into
                    // buttons by toLinkButtons.
                    val header = HeaderPropositionData(
                            contentBlock.id,
                            imageUrl?.let { ResourceOrUrl.UrlRefOf(it) },
                            contentBlock.subtitle,
                            contentBlock.description,
                            title?.let { TextViewState.StringState(it) },
                            link?.let { toLinkButtons(it) })
                    // The entrance style chooses the variant: PILLS gives pills, VISUAL gives
                    // visual entrance cards, and a null entrance group or any other style falls
                    // back to the header alone. In the first two cases entrances without a link
                    // are skipped, so a PILLS group whose entrances all lack links still yields
                    // WithPills with an empty list.
                    val viewState = when {
                        entrances != null && entrances.style == EntranceDisplayStyle.PILLS -> {
                            val pills = entrances.entrances.mapNotNull { entrance ->
                                entrance.link?.let { Pill(it.url, it.text) }
                            }
                            HeaderPropositionViewState.WithPills(header, PillsViewState(contentBlock.id, entrances.title, pills))
                        }
                        entrances != null && entrances.style == EntranceDisplayStyle.VISUAL -> {
                            val items = entrances.entrances.mapNotNull { entrance ->
                                entrance.link?.let {
                                    val button = LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                                    VisualEntranceItem(button, ResourceOrUrl.UrlRefOf(entrance.imageUrl))
                                }
                            }.toImmutableList()
                            HeaderPropositionViewState.WithVisualEntrances(header, entrances.title, items)
                        }
                        else -> HeaderPropositionViewState.Default(header)
                    }
                    r.add(ArticleBlock.HeaderPropositionBlock(viewState))
                }
                is ContentBlock.ColumnsBlock -> {
                    val title = contentBlock.title?.let { TextViewState.StringState(it) }
                    // Each column keeps its title and text; its image and button are null when the
                    // column has no image URL or no link.
                    val columns = contentBlock.columns.map { column ->
                        val image = column.imageUrl?.let { ResourceOrUrl.UrlRefOf(it) }
                        val button = column.link?.let {
                            LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                        }
                        TextImageXColumn(column.title, column.text, image, button)
                    }
                    r.add(ArticleBlock.ColumnsBlock(TextImageXColumnsViewState(contentBlock.id, title, columns)))
                }
                is ContentBlock.TimerBlock -> {
                    val link = contentBlock.link
                    val image = contentBlock.imageUrl?.let { ResourceOrUrl.UrlRefOf(it) }
                    val title = contentBlock.title?.let { TextViewState.StringState(it) }
                    val button = link?.let {
                        LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                    }
                    // Missing texts stay null rather than becoming an empty list, and a missing
                    // end date means the block carries no timer.
                    val texts = contentBlock.texts?.map { TextViewState.StringState(it) }
                    val timer = contentBlock.endDate?.let { TimerViewState(it) }
                    r.add(ArticleBlock.TimerBlock(TimerBlockViewState(contentBlock.id, image, title, texts, button, timer)))
                }
                is ContentBlock.DetailedVisualEntrancesBlock -> {
                    val link = contentBlock.link
                    val image = ResourceOrUrl.UrlRefOf(contentBlock.imageUrl)
                    // The fact slogan is always built with the SMALL size, and only when the block
                    // has one.
                    val factSlogan = contentBlock.factSlogan?.let {
                        FactSloganData(TextViewState.StringState(it.title), TextViewState.StringState(it.text), FactSloganSize.SMALL)
                    }
                    // Null entrances are treated as an empty list, and entrances without a link
                    // are dropped. The link text is used twice, as the entrance title and as its
                    // button title. An empty description becomes null.
                    val entrances = (contentBlock.entrances ?: emptyList()).mapNotNull { entrance ->
                        entrance.link?.let {
                            DetailedVisualEntrance(
                                    ResourceOrUrl.UrlRefOf(entrance.imageUrl),
                                    TextViewState.StringState(it.text),
                                    if (entrance.description.isNotEmpty()) TextViewState.StringState(entrance.description) else null,
                                    LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType))
                        }
                    }
                    val button = link?.let {
                        LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                    }
                    r.add(ArticleBlock.DetailedVisualEntrancesBlock(contentBlock.id, contentBlock.title, image, contentBlock.description, factSlogan, entrances, button))
                }
                is ContentBlock.ProductRowBlock -> {
                    val button = contentBlock.link?.let {
                        LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                    }
                    // Each product goes through the row mapper in input order, and the optional
                    // title is wrapped only when present.
                    r.add(ArticleBlock.ProductRowCardsBlock(contentBlock.id, contentBlock.products.map { productRowBlockDomainToPresentationMapper.rowMapper.map(it) }, button, contentBlock.title?.let { TextViewState.StringState(it) }))

                }
                is ContentBlock.ArticleListBlock -> {
                    val button = contentBlock.link?.let {
                        LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                    }
                    val entrances = contentBlock.entrances?.entrances ?: emptyList()
                    // Unlike the pills branches, every entrance is kept here even when it has no
                    // link. Only empty texts are turned into null; a string of spaces is not empty
                    // and is kept.
                    val items = entrances.map { entrance ->
                        val image = ResourceOrUrl.UrlRefOf(entrance.imageUrl)
                        // Empty texts are not shown
                        val title = entrance.title.takeIf { it.isNotEmpty() }
                        val subtitle = entrance.subtitle.takeIf { it.isNotEmpty() }
                        val description = entrance.description.takeIf { it.isNotEmpty() }
                        val entranceButton = entrance.link?.let {
                            LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                        }
                        // A null links list stays null rather than becoming an empty list of
                        // buttons.
                        val buttons = entrance.links?.map {
                            LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                        }
                        ArticleListItem(image, title, subtitle, description, entranceButton, buttons)
                    }
                    r.add(ArticleBlock.ArticleListBlock(ArticleListBlockViewState(contentBlock.id, contentBlock.title, button, items)))
                }
                is ContentBlock.GarleVoBlock -> {
                    // Brands without a logo are skipped
                    val brands = contentBlock.brands.mapNotNull { brand ->
                        brand.logoUrl?.let { BrandViewState(brand.id, brand.name, brand.url, ResourceOrUrl.UrlRefOf(it)) }
                    }
                    // The brand list may end up empty when no brand has a logo, and the block is
                    // still added.
                    r.add(ArticleBlock.GarleVoBlock(GarleVoViewState(contentBlock.id, brands)))
                }
                is ContentBlock.EyeCatchersBlock -> {
                    val button = contentBlock.link?.let {
                        LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                    }
                    // Each item's texts pass through unchanged, while its eyeCatcher is converted
                    // by the eye catcher mapper. The block's product is handed on as is.
                    val eyeCatchers = contentBlock.eyeCatchers.map {
                        EyeCatcherItem(it.texts, eyeCatchersBlockDomainToPresentationMapper.eyeCatcherMapper.map(it.eyeCatcher))
                    }
                    r.add(ArticleBlock.EyeCatchersBlock(EyeCatchersViewState(contentBlock.id, contentBlock.title, contentBlock.subtitle, contentBlock.description, button, contentBlock.product, eyeCatchers)))
                }
                is ContentBlock.IntroductionBlock -> {
                    r.add(ArticleBlock.IntroductionBlock(IntroductionViewState(contentBlock.title, contentBlock.text)))
                }
                is ContentBlock.GarvoDexBlock -> {
                    // Every item keeps its title and text and gets its own optional button,
                    // separate from the block-level button built below.
                    val items = contentBlock.items.map { item ->
                        val button = item.link?.let {
                            LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                        }
                        GarvoDexItem(item.title, item.text, button)
                    }
                    val button = contentBlock.link?.let {
                        LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                    }
                    r.add(ArticleBlock.GarvoDexBlock(contentBlock.id, GarvoDexList(contentBlock.title, items, button)))
                }
                is ContentBlock.CardsBlock -> {
                    // A card can carry both a list of buttons and a single button; each one is
                    // null when the card has no such link data.
                    val cards = contentBlock.cards.map { card ->
                        val link = card.link
                        val title = TextViewState.StringState(card.title)
                        val image = card.imageUrl?.let { ResourceOrUrl.UrlRefOf(it) }
                        val buttons = card.links?.map {
                            LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                        }
                        val button = link?.let {
                            LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                        }
                        CardViewState(title, image, card.text, buttons, button)
                    }
                    r.add(ArticleBlock.CardsBlock(CardsBlockViewState(contentBlock.id, cards)))
                }
                is ContentBlock.StoreInformationBlock -> {
                    val mapper = storeInformationBlockDomainToPresentationMapper
                    val address = contentBlock.address
                    val openingHours = contentBlock.openingHours
                    // Upcoming hours are filtered from the map's values with today's date and 4 as
                    // parameters. They are null when the block has no opening hours.
                    val upcomingOpeningHours = openingHours?.values?.let {
                        mapper.upcomingOpeningHoursFilter.filter(UpcomingOpeningHoursParams(it, LocalDate.now(), 4))
                    }
                    // Split the opening hours into this week and next week, Monday to Sunday
                    val weeks = if (openingHours != null) {
                        val today = LocalDate.now()
                        // with(DayOfWeek) moves within the same Monday-to-Sunday week. If today is
                        // a Wednesday, thisWeekStart is two days back and thisWeekEnd four days
                        // ahead. On a Sunday the start is six days back and the end is today. Next
                        // week shifts both bounds by seven days.
                        val thisWeekStart = today.with(DayOfWeek.MONDAY)
                        val thisWeekEnd = today.with(DayOfWeek.SUNDAY)
                        val nextWeekStart = thisWeekStart.plusWeeks(1L)
                        val nextWeekEnd = thisWeekEnd.plusWeeks(1L)
                        // Both bounds are inclusive. The values keep the map's own iteration
                        // order, so the days are in date order only if the map is ordered that
                        // way. Dates missing from the map are simply absent from the week list.
                        val thisWeek = openingHours.filterKeys { it >= thisWeekStart && it <= thisWeekEnd }.values.toList()
                        val nextWeek = openingHours.filterKeys { it >= nextWeekStart && it <= nextWeekEnd }.values.toList()
                        OpeningHoursWeeks(thisWeek, nextWeek)
                    } else {
                        null
                    }
                    // Today's entry is looked up by exact date. It is null when the map has no
                    // entry for today or there is no map, and the status mapper then receives
                    // null.
                    val todayOpeningHours = openingHours?.get(LocalDate.now())
                    val allOpeningHours = openingHours?.values?.toList()
                    // The status mapper sees every opening-hours value, not only the current
                    // weeks, together with today's entry.
                    val openingStatus = mapper.openingStatusMapper.map(OpeningStatusMapper.Params(allOpeningHours, todayOpeningHours))
                    val openingHoursList = upcomingOpeningHours?.let {
                        // The list mapper sees only the filtered upcoming hours, not the full map.
                        mapper.openingHoursListMapper.map(OpeningHoursListMapper.Params(it, OpeningHoursDisplayOptions(1)))
                    }
                    // Both weeks are mapped only when opening hours exist. Otherwise both are
                    // null, while the OpeningHoursViewState is still built around the status.
                    val thisWeekViewState = weeks?.let { mapper.mapWeek(it.thisWeek) }
                    val nextWeekViewState = weeks?.let { mapper.mapWeek(it.nextWeek) }
                    val openingHoursViewState = OpeningHoursViewState(openingStatus, openingHoursList, thisWeekViewState, nextWeekViewState)
                    val directions = contentBlock.directions
                    val accessibility = if (directions != null) {
                        val byPublicTransport = directions.byPublicTransport
                        val byCar = directions.byCar
                        val byBike = directions.byBike
                        // The sheet is flagged as shown as soon as any of the four texts passes
                        // hasText, so directions alone are enough even without address
                        // accessibility text.
                        val showAccessibility = hasText(address?.accessibility) || hasText(byBike) || hasText(byCar) || hasText(byPublicTransport)
                        // Items are created for any non-null direction text, whether or not
                        // hasText accepts it. listOfNotNull keeps the order public transport, car,
                        // bike; with only car and bike present the list is car then bike.
                        val publicTransport = byPublicTransport?.let { AccessibilityIconTextViewState(TransportType.BY_PUBLIC_TRANSPORT, it) }
                        val car = byCar?.let { AccessibilityIconTextViewState(TransportType.BY_CAR, it) }
                        val bike = byBike?.let { AccessibilityIconTextViewState(TransportType.BY_BIKE, it) }
                        val items = listOfNotNull(publicTransport, car, bike)
                        val accessibilityText = address?.accessibility
                        // A null address or a null accessibility text gives false without calling
                        // hasText.
                        val hasAccessibilityText = if (accessibilityText != null) hasText(accessibilityText) else false
                        val details = AccessibilityDetailsViewState(address?.accessibility, items, hasAccessibilityText)
                        AccessibilityBottomSheetViewState(directions.title, directions.description, details, showAccessibility)
                    } else {
                        null
                    }
                    // Without an address the address state is null, but the store block is still
                    // added.
                    val addressViewState = address?.let { AddressViewState(it.street, it.houseNumber, it.postalCode, it.city) }
                    r.add(ArticleBlock.StoreInformationBlock(contentBlock.title, contentBlock.subtitle, accessibility, addressViewState, openingHoursViewState))
                }
                is ContentBlock.StoreEventsBlock -> {
                    // Events are copied field by field in input order, with no conversion of
                    // dates, times or price.
                    val events = contentBlock.events.map { storeEvent ->
                        StoreEventViewState(storeEvent.id, storeEvent.title, storeEvent.description, storeEvent.startDate, storeEvent.endDate,
                                storeEvent.startTime, storeEvent.endTime, storeEvent.isFree, storeEvent.price, storeEvent.url, storeEvent.link)
                    }
                    r.add(ArticleBlock.StoreEventsBlock(contentBlock.id, StoreEventsBlockViewState(contentBlock.title, events)))
                }
                is ContentBlock.ProductComparisonBlock -> {
                    val mapper = productComparisonBlockDomainToPresentation
                    val title = contentBlock.title?.let { TextViewState.StringState(it) }
                    val products = contentBlock.products.map { product ->
                        val image = ResourceOrUrl.UrlRefOf(product.imageUrl)
                        // The variant with the product's own id is the selected one
                        val selectedVariant = product.variants.firstOrNull { it.id == product.id }
                        // If no variant matches the product id, the selected name is the empty
                        // string.
                        val selectedVariantName = selectedVariant?.name ?: ""
                        // Chips use the same id test, so with no match every chip is unselected.
                        // Each chip gets the variant's image, id, availability and name.
                        val variants = product.variants.map { variant ->
                            if (variant.id == product.id) {
                                SelectedChip(ResourceOrUrl.UrlRefOf(variant.imageUrl), variant.id, variant.isAvailable, variant.name)
                            } else {
                                UnselectedChip(ResourceOrUrl.UrlRefOf(variant.imageUrl), variant.id, variant.isAvailable, variant.name)
                            }
                        }
                        val variantsViewState = ProductVariantsViewState(selectedVariantName, variants, image)
                        val specs = product.specs.map {
                            if (it.isPositive) ListItem.Pro(it.text, null) else ListItem.Con(it.text, null)
                        }.sortedBy { it is ListItem.Con }
                        // A product without a rating gets a null rating; otherwise the rating
                        // mapper converts it.
                        val rating = product.rating?.let { mapper.ratingMapper.map(it) }
                        // The price is formatted with the COMMERCIAL format. The view state holds
                        // the resource id together with that formatted text as its argument.
                        val price = TextViewState.ResourceState(R.string.hemingway_product_comparison_block_price, mapper.priceFormatter.format(product.price, PriceFormat.COMMERCIAL))
                        // showLinks comes from the block, so all products in one comparison share
                        // the same setting.
                        ProductComparisonContent(variantsViewState, product.id, TextViewState.StringState(product.name), specs, rating, price, product.link, contentBlock.showLinks, product.isBestChoice)
                    }
                    r.add(ArticleBlock.ProductComparisonBlock(title, false, products))
                }
                is ContentBlock.ListBlock -> {
                    val button = contentBlock.link?.let {
                        LinkButtonViewState(title = TextViewState.StringState(it.text), url = it.url, linkType = it.linkType)
                    }
                    // Entries keep their input order, and each copies its title, text and icon
                    // unchanged.
                    val entries = contentBlock.entries.map { ListEntryViewState(it.title, it.text, it.icon) }
                    r.add(ArticleBlock.ListBlock(contentBlock.id, ListBlockViewState(contentBlock.title, contentBlock.description, button, entries)))
                }
            }
        }
        return r
    }

    /**
     * Copies the title and turns the URL into its string form. The when is an expression over the
     * enum, so it must cover every SiteMapCtaStyle constant; adding a new style stops compilation
     * until it has a branch. Each style maps to the view style with the same name.
     */
    private fun SiteMapCta.toButton(articleId: String) = SiteMapCtaViewData(articleId = articleId, title = title, url = url.toString(), style = when (style) {
        SiteMapCta.SiteMapCtaStyle.PRIMARY -> SiteMapCtaViewData.Style.PRIMARY
        SiteMapCta.SiteMapCtaStyle.SECONDARY -> SiteMapCtaViewData.Style.SECONDARY
        SiteMapCta.SiteMapCtaStyle.REGULAR -> SiteMapCtaViewData.Style.REGULAR
    })

}
