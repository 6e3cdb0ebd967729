/*
 * Backs an article screen whose content is a list of mapped blocks, and routes that screen's user
 * events to analytics and navigation. When `articleInformation` is given, the initial state is
 * built from it at once. Otherwise the state starts as `Failed`, and `init` fetches the article by
 * sitemap path, then replaces the state with `Content` or leaves it `Failed`. `onResume` picks
 * which screen-view event to record from the article type or the sitemap node's presentation
 * format. `processIntent` maps each `ArticleEvent`, in most cases to a tracker call followed by a
 * side effect such as opening a link, a sheet or a detail screen.
 */
package app.hemingway.article2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics.events.EyeCatchersEvent
import app.analytics.events.EyeCatchersEvent.EyeCatchersContentType
import app.analytics.events.HeaderPropositionsEvent.LinkSubFeature
import app.analytics.events.ProductRowEvent
import app.analytics.events.ProductRowEvent.EnergyLabelContentType
import app.analytics.events.ProductRowEvent.ProductRowPanelSubFeature
import app.analytics.events.ProductRowEvent.ProductRowShortSubFeature
import app.analytics.events.ProductRowEvent.ProductRowSubFeature
import app.analytics.events.StoreInformationEvent.StoreContentType
import app.analytics.events.TextImageEvent.VideoSubFeature
import app.article.block.ArticleBlock
import app.block.analytics.BlockAnalytics
import app.common2.StringResolver
import app.compose.screen.BaseViewModel
import app.content.blocks2.EntranceCategory
import app.content.model.PageType
import app.hemingway.mapping2.HemingwayBlockMapper
import app.hemingway.text.resolveText
import app.hemingway.usecase.GetSelreTecUseCase
import app.screen.AdviceArticleScreen
import app.screen.VisualArticleScreen
import app.screen.VisualPresentationScreen
import eu.telmetix.shop.R
import eu.telmetix.shop.common.domain.SitemapNode
import eu.telmetix.shop.selretec.domain.SelreTecInformation
import eu.telmetix.shop.selretec.presentation.blocks.textimage.TextImageDetailViewData
import kotlinx.coroutines.launch
import logging.Logger

/**
 * There are two entry paths. Either `articleInformation` is present and used directly, or it is
 * null and the article is located through `sitemapNode` or `sitemapPath`. `onResume` and the
 * text-image detail event read `articleInformation` again later, so which path was taken also
 * changes their behaviour.
 */
class SelreTecViewModel(
    private val articleInformation: SelreTecInformation?,
    private val sitemapNode: SitemapNode?,
    private val sitemapPath: String?,
    private val resourceProvider: StringResolver,
    private val getSelreTecUseCase: GetSelreTecUseCase,
    private val hemingwayAnalyticsTracker: BlockAnalytics,
    private val selreTecViewStateMapper: HemingwayBlockMapper,
    private val logger: Logger
) : BaseViewModel<ArticleState, ArticleEvent, ArticleAction>(
    initialState = articleInformation?.let {
        /**
         * Blocks for a preloaded article are mapped synchronously during construction.
         * `trackContentBlocks` is called only in `loadArticle`, so this path records no
         * content-block analytics.
         */
        ArticleState.Content(it.title, selreTecViewStateMapper.mapBlocks(it))
    } ?: ArticleState.Failed,
) {

    init {
        // A fetch is launched only when no article was handed in. Until it finishes, the state
        // stays at the `Failed` value chosen as the initial state.
        if (articleInformation == null) {
            viewModelScope.launch { loadArticle() }
        }
    }

    // Resolves a sitemap path, fetches the article through the use case, maps its blocks and
    // publishes `Content`. A missing path or a failed fetch leaves the state as `Failed`.
    private suspend fun loadArticle() {
        // The node's `relativeUrl` wins over `sitemapPath`. For example, with a null node and a
        // non-null `sitemapPath`, the fetch uses `sitemapPath`. If both are null, the state is set
        // to `Failed` and no request is made.
        val path = sitemapNode?.relativeUrl ?: sitemapPath
        if (path == null) {
            reduceState { ArticleState.Failed }
            return
        }

        // The fetched article is wrapped in a SelreTecInformation so the same mapper
        // serves both entry paths. The image URL, energy-label flag and UNKNOWN type are fixed
        // values, because the fetched result does not supply them here.
        getSelreTecUseCase.getSelreTec(sitemapNodePath = path).onSuccess { selreTec ->
            val blocks = selreTecViewStateMapper.mapBlocks(
                SelreTecInformation(
                    id = selreTec.id,
                    imageUrl = Uri.parse(""),
                    title = selreTec.title,
                    isGraphicsEnergyLabel = false,
                    hemingwayBlocks = selreTec.blocks,
                    type = EntranceCategory.UNKNOWN,
                )
            )
            // Analytics receive the raw fetched blocks, not the mapped ones, and this happens
            // before the state is switched to `Content`.
            hemingwayAnalyticsTracker.trackContentBlocks(selreTec.blocks)
            reduceState {
                ArticleState.Content(
                    title = selreTec.title,
                    blocks = blocks
                )
            }
        }.onFailure { error ->
            val articleId = sitemapNode?.id.orEmpty()
            // `articleId` comes only from `sitemapNode`. When the fetch was driven by
            // `sitemapPath` alone, the log carries no node id, but it still records the path and
            // the error text.
            logger.error(
                "SelreTecViewModel.getSelreTec() FAILED", mapOf(
                    "articleId" to articleId,
                    "sitemapNodePath" to path,
                    "error" to error.toString()
                )
            )
            reduceState { ArticleState.Failed }
        }
    }

    // Records one screen view per resume. `articleInformation` takes priority, and the sitemap
    // node is checked only when it is null, because the `let` over it yields a non-null `Unit`.
    override suspend fun onResume() {
        with(hemingwayAnalyticsTracker) {
            articleInformation?.let {
                when (it.type) {
                    // Only `VISUAL` and `ADVISORY` types record a screen. Every other
                    // `EntranceCategory` records nothing.
                    EntranceCategory.VISUAL -> trackScreen(VisualArticleScreen)
                    EntranceCategory.ADVISORY -> trackScreen(AdviceArticleScreen(articleId = it.id))
                    else -> Unit
                }

            } ?: sitemapNode?.let { node ->
                when (node.presentationFormat) {
                    // An advice page whose node has no `article` records nothing, because the
                    // article id is needed for the screen event.
                    PageType.AdvicePage -> node.article?.let { article ->
                        trackScreen(
                            AdviceArticleScreen(articleId = article.id)
                        )
                    }
                    PageType.VisualPresentation -> trackScreen(VisualPresentationScreen)
                    else -> {
                        // Any other presentation format only logs a warning. No screen view is
                        // tracked.
                        logger.logWarning(lazyMessage = {
                            "Trying to open SelreTec with an incorrect presentation format, actual format: ${node.presentationFormat}"
                        })
                    }
                }
            }
        }
    }

    // Running inside `with(hemingwayAnalyticsTracker)` lets every `track...` call below resolve on
    // the tracker. In most branches the tracking call comes before the side effect, so the event
    // is recorded before navigation is requested.
    override suspend fun processIntent(action: ArticleEvent): Unit = with(hemingwayAnalyticsTracker) {
        when (action) {
            // Back navigation only emits `Dismissed`, with no analytics.
            ArticleEvent.NavigateBack -> sendSideEffect { ArticleAction.Dismissed }
            is ArticleEvent.TextImagePreviewItemClicked -> {
                // Inside this `with`, `imageUrl`, `title`, `content` and `siteMapCtaViewData` are
                // read from the clicked block.
                with(action.textImageBlocks) {
                    // The detail screen needs the entrance category from `articleInformation`. On
                    // the fetched path it is null, so this click emits nothing.
                    articleInformation?.let {
                        sendSideEffect {
                            ArticleAction.ShowTextImageDetail(
                                TextImageDetailViewData(
                                    imageUrl = imageUrl,
                                    title = title,
                                    description = content,
                                    siteMapCta = siteMapCtaViewData,
                                    entranceCategory = it.type,
                                )
                            )
                        }
                    }
                }
            }
            is ArticleEvent.EnergyLabelClicked -> {
                // The sub-feature is always `PERSONALIZED_ASSORTMENT` here, whatever block the
                // energy label belongs to.
                trackEnergyLabel(
                    energyLabelContentType = EnergyLabelContentType.ENERGY_LABEL_IMAGE,
                    productRowPanelSubFeature = ProductRowPanelSubFeature.PERSONALIZED_ASSORTMENT
                )
                // The image URL is taken from the event, not from the state.
                sendSideEffect { ArticleAction.ShowEnergyLabelImage(action.imageUrl) }
            }
            is ArticleEvent.EnergyLabelSpecificationsClicked -> {
                // This is the same tracking as the energy label image above, except for the
                // content type, which marks the product information sheet.
                trackEnergyLabel(
                    energyLabelContentType = EnergyLabelContentType.PRODUCT_INFORMATION_SHEET,
                    productRowPanelSubFeature = ProductRowPanelSubFeature.PERSONALIZED_ASSORTMENT
                )
                sendSideEffect { ArticleAction.ShowEnergyLabelSpecifications(action.specificationsUrl) }
            }
            is ArticleEvent.SiteMapLinkClicked -> {
                (state.value as? ArticleState.Content)?.let {
                    // Tracking needs a loaded `Content` state, but the link below opens even if
                    // the state is `Failed`. A plain site-map link sends no blocks.
                    trackTextAndImageBlockLink(
                        siteMapCtaViewData = action.siteMapCtaViewData,
                        isRelatedArticle = false,
                        blocks = null
                    )
                }
                openLink(action.siteMapCtaViewData.url)
            }
            is ArticleEvent.RelatedArticleClicked -> {
                (state.value as? ArticleState.Content)?.let {
                    // Related-article clicks pass the current block list so the tracker has the
                    // surrounding blocks.
                    trackTextAndImageBlockLink(
                        siteMapCtaViewData = action.siteMapCtaViewData,
                        isRelatedArticle = true,
                        blocks = it.blocks
                    )
                }
                openLink(action.siteMapCtaViewData.url)
            }
            is ArticleEvent.VideoClicked -> {
                // Tracking is skipped when the event carries no tracking data, but the video still
                // opens.
                action.videoTrackingData?.let {
                    trackSelectVideo(
                        blockIndex = it.blockIndex,
                        blocksSize = it.blocksSize,
                        videoTitle = it.title?.let { strResource -> resolveText(strResource, resourceProvider) }
                            .orEmpty(),
                        videoSubFeature = if (it.isTextAndImageVideo) {
                            // The sub-feature depends on whether the video sits inside a
                            // text-and-image block.
                            VideoSubFeature.TEXT_AND_VIDEO
                        } else {
                            VideoSubFeature.VIDEO
                        }
                    )

                }
                sendSideEffect { ArticleAction.OpenVideo(action.videoId) }
            }
            is ArticleEvent.ImageXEntranceClicked -> {
                // The index and list size come straight from the event, with no one added, unlike
                // the visual-entrance and product branches.
                trackSelectEntrances(
                    blockIndex = action.entranceIndex,
                    blocksSize = action.entrancesListSize,
                    blockId = action.blockId,
                    title = action.title,
                    linkButtonViewState = action.linkButtonViewState
                )
                // A button without a URL is still tracked, but nothing opens.
                action.linkButtonViewState.url?.let {
                    openLink(it)
                }
            }
            is ArticleEvent.BigImageXEntranceClicked -> {
                (state.value as? ArticleState.Content)?.let {
                    // Here the total is the number of blocks on the page, read from the current
                    // state, so tracking is skipped unless the state is `Content`.
                    trackSelectEntrances(
                        blockIndex = action.blockIndex,
                        blocksSize = it.blocks.size,
                        blockId = action.blockId,
                        title = action.title,
                        linkButtonViewState = action.linkButtonViewState
                    )
                }
                action.linkButtonViewState.url?.let {
                    openLink(it)
                }
            }
            is ArticleEvent.PillClicked -> {
                // The pill's deep link is both tracked and opened without a null check. A missing
                // pill text is sent as an empty title.
                trackSelectPill(action.selectedPillIndex, action.pillsListSize, action.pillsBlockContent.deepLinkUrl, action.pillsBlockContent.pillText.orEmpty(), action.blockId)
                openLink(action.pillsBlockContent.deepLinkUrl)
            }
            is ArticleEvent.TextImageVisualEntranceClicked -> {
                val deeplinkUrl = action.url
                // Text view states are resolved to plain strings through `resourceProvider` before
                // they are handed to analytics.
                val textItemTitle = resolveText(action.titleTextViewState, resourceProvider)
                // A null URL is tracked as an empty string, and then no link is opened.
                trackSelectSubFeature(action.entranceIndex, action.entrancesListSize, action.blockId, deeplinkUrl.orEmpty(), textItemTitle, action.selectNavigationSubFeatureEnum)
                deeplinkUrl?.let {
                    openLink(it)
                }
            }
            is ArticleEvent.TextImageContentLinkClicked -> {
                (state.value as? ArticleState.Content)?.let {
                    val textItemTitle = resolveText(action.linkButtonViewState.textViewState, resourceProvider)
                    // The list size is the page's block count from state, while the index comes
                    // from the event.
                    trackSelectSubFeature(action.blockIndex, it.blocks.size, action.blockId, action.linkButtonViewState.url.orEmpty(), textItemTitle, action.selectNavigationSubFeatureEnum)
                }
                action.linkButtonViewState.url?.let {
                    openLink(it)
                }
            }
            is ArticleEvent.TextImagePillClicked -> {
                // Unlike `PillClicked`, the pill text is passed through without `orEmpty`.
                trackSelectSubFeature(action.pillIndex, action.pillsListSize, action.blockId, action.pillsBlockContent.deepLinkUrl, action.pillsBlockContent.pillText, action.selectNavigationSubFeatureEnum)
                openLink(action.pillsBlockContent.deepLinkUrl)
            }
            is ArticleEvent.InspirationalRoundedButtonClicked -> sendSideEffect { ArticleAction.ShowInspirationalDetails(action.inspirationalSheetViewData) }
            is ArticleEvent.VisualEntranceClicked -> {
                // The zero-based entrance index becomes one-based for tracking. For example, the
                // first entrance, index 0, is reported as 1 of `entranceAmount`.
                trackSelectVisualAssortmentBlock(
                    blockIndex = action.entranceIndex + 1,
                    blocksSize = action.entranceAmount,
                    linkButtonViewState = action.linkButtonViewState,
                    blockId = action.blockId
                )
                action.linkButtonViewState.url?.let {
                    openLink(it)
                }
            }
            is ArticleEvent.VisualEntranceViewAllClicked -> {
                // "View all" tracking sends only the title and block id, with no position, and
                // then opens the event's URL unconditionally.
                trackSelectVisualAssortmentBlockViewAll(
                    titleTextViewState = action.titleTextViewState,
                    blockId = action.blockId
                )
                openLink(action.url)
            }
            is ArticleEvent.HeaderPropositionLinkClicked -> {
                (state.value as? ArticleState.Content)?.let {
                    // The block position is made one-based, so block 2 on a 5-block page is
                    // reported as 3 of 5. Tracking happens only in the `Content` state.
                    trackSelectPropositionLink(
                        orderIndex = action.blockIndex + 1,
                        orderTotal = it.blocks.size,
                        linkButtonViewState = action.linkButtonViewState,
                        linkSubFeature = LinkSubFeature.HEADER_PROPOSITIONS,
                        blockId = action.blockId
                    )
                }
                action.linkButtonViewState.url?.let {
                    openLink(it)
                }
            }
            is ArticleEvent.ProductRowItemClicked -> {
                // The product id is converted with `toInt()` for analytics only. The side effect
                // below receives the original `productId`.
                trackSelectArticle(
                    orderIndex = action.productIndex + 1,
                    orderTotal = action.productListSize,
                    articleSelectMethod = ProductRowEvent.ArticleSelectMethod.IMAGE,
                    articleId = action.productId.toInt(),
                    subFeature = ProductRowShortSubFeature.PERSONALIZED_ASSORTMENT,
                    blockId = action.blockId
                )
                sendSideEffect { ArticleAction.OpenProductDetails(action.productId) }
            }
            is ArticleEvent.ProductRowCtaLinkClicked -> {
                // Only the sub-feature and block id are tracked. The link opens only when the
                // button has a URL.
                trackSelectAll(ProductRowSubFeature.PERSONALIZED_ASSORTMENT, action.blockId)
                action.linkButtonViewState.url?.let { openLink(it) }
            }
            is ArticleEvent.EyeCatchersProductItemClicked -> {
                // The position is made one-based, as for product rows. `blockId` is passed
                // positionally as the last argument.
                trackSelectEyeCatchersProductItem(
                    orderIndex = action.productIndex + 1,
                    orderTotal = action.productListSize,
                    articleSelectMethod = EyeCatchersEvent.ArticleSelectMethod.IMAGE,
                    articleId = action.productId.toInt(),
                    action.blockId
                )
                sendSideEffect { ArticleAction.OpenProductDetails(action.productId) }
            }
            is ArticleEvent.EyeCatchersEnergyLabelClicked -> {
                // The eye-catcher energy label carries only a content type in tracking. Otherwise
                // it opens the same image action as the product-row label.
                trackSelectEyeCatchersEnergyLabel(EyeCatchersContentType.ENERGY_LABEL_IMAGE)
                sendSideEffect { ArticleAction.ShowEnergyLabelImage(action.imageUrl) }
            }
            is ArticleEvent.EyeCatchersEnergyLabelSpecificationsClicked -> {
                trackSelectEyeCatchersEnergyLabel(EyeCatchersContentType.PRODUCT_INFORMATION_SHEET)
                sendSideEffect { ArticleAction.ShowEnergyLabelSpecifications(action.specificationsUrl) }
            }
            is ArticleEvent.BrandClicked -> {
                (state.value as? ArticleState.Content)?.let {
                    (it.blocks[action.garleVoBlockIndex] as? ArticleBlock.GarleVoBlock)?.let { garleVoBlock ->
                        val chips = garleVoBlock.garleVoViewState.chips
                        // garleVoBlockIndex and index are used as direct list indices. An
                        // out-of-range value throws, and a block that is not a GarleVoBlock makes
                        // the click do nothing. Unlike the other lists, orderIndex is passed here
                        // without adding one.
                        val selectedChip = chips[action.index]
                        trackSelectBrandsBarItem(
                            orderIndex = action.index,
                            orderTotal = chips.size,
                            url = selectedChip.url,
                            title = selectedChip.redirect.orEmpty(),
                            blockId = action.blockId
                        )
                        // The link opened is the chip's own URL, looked up from the mapped block
                        // in state, not from the event.
                        openLink(selectedChip.url)
                    }
                }
            }
            is ArticleEvent.DetailedVisualEntranceClicked -> {
                // The link button may be absent. In that case tracking gets an empty URL and
                // title, and no link opens.
                val url = action.detailedVisualEntrancesEntranceContent.linkButtonViewState?.url.orEmpty()
                val title = action.detailedVisualEntrancesEntranceContent.linkButtonViewState?.textViewState?.let {
                    resolveText(
                        it,
                        resourceProvider
                    )
                }.orEmpty()
                trackDetailedEntranceClickMainCategory(
                    blockIndex = action.index,
                    blocksSize = action.totalIndices,
                    url = url,
                    title = title,
                    blockId = action.blockId
                )
                action.detailedVisualEntrancesEntranceContent.linkButtonViewState?.url?.let { openLink(it) }
            }
            is ArticleEvent.DetailedVisualEntranceCtaClicked -> {
                // Both the entrance and its CTA report the same main-category event. They differ
                // only in where the title and URL come from.
                trackDetailedEntranceClickMainCategory(
                    blockIndex = action.index,
                    blocksSize = action.totalIndices,
                    url = action.linkButtonViewState.url.orEmpty(),
                    title = resolveText(action.linkButtonViewState.textViewState, resourceProvider),
                    blockId = action.blockId
                )
                action.linkButtonViewState.url?.let { openLink(it) }
            }
            is ArticleEvent.DetailedVisualEntrancesViewAllLinkClicked -> {
                // The resolved link title is the only label sent for "show more categories".
                val linkTitle = resolveText(action.linkButtonViewState.textViewState, resourceProvider)
                trackShowMoreCategories(linkTitle, action.blockId)
                action.linkButtonViewState.url?.let { openLink(it) }
            }
            is ArticleEvent.FaqLinkClicked -> {
                // Tracking and navigation both use the FAQ's "all" link button.
                trackSelectAllFaq(viewState = action.linkButtonViewState)
                action.linkButtonViewState.url?.let { openLink(it) }
            }
            is ArticleEvent.FaqClicked -> {
                val collapsibleItemData  = action.garvoDexItemData
                // A question is tracked only when `isExpanded` is false. When it is true, the
                // click records nothing, and no FAQ click ever opens a link.
                if (!action.isExpanded) {
                    trackSelectFaqQuestion(collapsibleItemData.content, action.blockId)
                }
            }
            is ArticleEvent.CollapsibleFaqLinkClicked -> {
                // This is the collapsible FAQ's own navigation link. It is tracked with a separate
                // event from the "all FAQ" link.
                trackSelectFaqNavigation(viewState = action.linkButtonViewState)
                action.linkButtonViewState.url?.let { openLink(it) }
            }
            // `NoOp` exists to be a valid event that deliberately does nothing.
            ArticleEvent.NoOp -> Unit
            is ArticleEvent.ArticleListLinkClicked -> {
                val title = resolveText(action.linkButtonViewState.textViewState, resourceProvider)
                val url = action.linkButtonViewState.url.orEmpty()
                // The article position is made one-based for tracking. The title and URL are
                // resolved before the null check, so a missing URL is tracked as empty.
                trackArticleLinkClick(action.articleIndex + 1, action.articleListSize, title, url, action.articleSelectEnum, action.blockId)
                action.linkButtonViewState.url?.let { openLink(it) }
            }
            is ArticleEvent.StoreInformationAccessibilityReadMoreClicked -> {
                // The tracked label is the localized "read more" string, so the analytics value
                // follows the device language.
                trackStoreInformationNavigation(
                    resourceProvider.getResourceString(R.string.title_read_more),
                    StoreContentType.TEXT
                )
                sendSideEffect { ArticleAction.ShowAccessibilitySheet(action.accessibilityBottomSheetViewData) }
            }
            is ArticleEvent.StoreInformationOpeningHoursClicked -> {
                // This works the same way as the "read more" branch, with the opening-hours button
                // text as the tracked label.
                trackStoreInformationNavigation(
                    resourceProvider.getResourceString(R.string.hemingway_store_opening_hours_section_button),
                    StoreContentType.TEXT
                )
                sendSideEffect { ArticleAction.ShowOpeningHoursSheet(action.openingHoursBottomSheetViewData) }
            }
            is ArticleEvent.StoreEventClicked -> {
                // Opening a store event is not tracked. It only emits the detail side effect with
                // the event's id.
                sendSideEffect { ArticleAction.ShowEventDetails(eventId = action.event) }
            }
        }
    }

    // Every link navigation in this class goes through this single `OpenLink` side effect, so any
    // change to how links open belongs here.
    private suspend fun openLink(url: String) {
        sendSideEffect { ArticleAction.OpenLink(url) }
    }

    // Takes the three per-screen inputs that decide the entry path. The other constructor
    // dependencies are not part of this signature.
    interface Factory {
        fun create(
            articleInformation: SelreTecInformation?,
            sitemapNode: SitemapNode?,
            sitemapPath: String?
        ): SelreTecViewModel
    }
}
