package eu.telmetix.shop.selretec.presentation.view

import android.content.Intent
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.article.actions.ContentClickMapper
import app.article.actions.GarvoDexAction
import app.article.actions.ImageUrlAction
import app.article.actions.IndexedItemAction
import app.article.actions.LinkClickMapper
import app.article.actions.LinkItemClickMapper
import app.article.actions.LinkClickHandler
import app.article.actions.PillClickMapper
import app.article.actions.ProductIdAction
import app.article.actions.SiteMapCtaAction
import app.article.actions.SpecificationsUrlAction
import app.article.actions.VideoPlayAction
import app.article.block.ArticleBlock
import app.article.block.FaqBlockState
import app.article.block.FaqItemBlockState
import app.article.entrances.DetailedVisualEntrances
import app.article.introduction.IntroductionText
import app.article.pills.Pills
import app.compose.screen.BaseComposeScreen
import app.compose8.ProductRowCards
import app.hemingway.article2.ArticleAction
import app.hemingway.article2.ArticleEvent
import app.hemingway.article2.ArticleState
import app.presentation.compose.HeaderBlockView
import app.presentation.compose.TextImageBlockView
import app.presentation.compose.TextVideoBlockView
import app.selretec.navigation.ActionSelreTecFragmentToImageOverlay
import eu.telmetix.shop.R
import eu.telmetix.shop.common.presentation.VideoActivity
import extensions.navigateToProduct
import faq.ui.showFaqBlocks
import garlevo.GarleVo
import images.loadResponsiveImage
import kotlinx.collections.immutable.toImmutableList
import thumbnailvideo.ThumbnailVideoViewState

/**
 * The article screen's content: its title and, in the article's order, the blocks this build
 * draws (a text with an image and its call to action in the built [TextImageBlockView], bound as
 * the lowered `SiteMapBinder.java` binds it; a header in the built [HeaderBlockView], as
 * `ArticleHeaderBinder.java` binds it; an FAQ in the built [showFaqBlocks], a tap on a question
 * opening or closing its answer;
 * an introduction's text in [IntroductionText], as `ArticleBlockRenderer.kt` draws it; a text with
 * a video in the built [TextVideoBlockView], bound as the lowered `ArticleVideoBinder.java` binds it,
 * a tap on the video playing it in [VideoActivity]; a brand bar in the tree's [GarleVo], a tapped brand
 * opening its page; a pills block in [Pills], a tapped pill opening its page; detailed visual entrances in [DetailedVisualEntrances], a tapped
 * entrance, its call to action or the view-all link opening its page; a product row in [ProductRowCards], a tapped
 * product opening its page, its energy label the label's image, the view-all link its page); a loader while it loads and a notice when it fails.
 */
class SelreTecScreen(private val fragment: Fragment) : BaseComposeScreen<ArticleState, ArticleEvent, ArticleAction>() {

    @Composable
    override fun Content(state: ArticleState, onIntent: (ArticleEvent) -> Unit) {
        when (state) {
            ArticleState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            ArticleState.Failed -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.error_notice))
            }
            is ArticleState.Content -> LazyColumn(Modifier.fillMaxSize()) {
                item {
                    Text(state.title, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(16.dp))
                }
                itemsIndexed(state.blocks) { index, block ->
                    when (block) {
                        is ArticleBlock.TextImageBlock -> TextImageItem(block, onIntent)
                        is ArticleBlock.FaqBlock -> FaqItem(block, onIntent)
                        is ArticleBlock.HeaderBlock -> HeaderItem(block)
                        is ArticleBlock.IntroductionBlock -> IntroductionItem(block)
                        is ArticleBlock.TextVideoBlock -> TextVideoItem(block, onIntent)
                        is ArticleBlock.GarleVoBlock -> GarleVoItem(block, index, onIntent)
                        is ArticleBlock.PillsBlock -> PillsItem(block, onIntent)
                        is ArticleBlock.DetailedVisualEntrancesBlock -> DetailedVisualEntrancesItem(block, onIntent)
                        is ArticleBlock.ProductRowCardsBlock -> ProductRowItem(block, onIntent)
                        else -> Unit
                    }
                }
            }
        }
    }

    @Composable
    private fun TextImageItem(block: ArticleBlock.TextImageBlock, onIntent: (ArticleEvent) -> Unit) {
        AndroidView(
            factory = ::TextImageBlockView,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            update = { view ->
                val binding = view.binding
                binding.titleView.visibility = if (block.title.isNotBlank()) View.VISIBLE else View.GONE
                binding.titleView.text = block.title.trim()
                binding.imageView.visibility = if (block.imageUrl != null) View.VISIBLE else View.GONE
                binding.imageView.loadResponsiveImage(block.imageUrl, null)
                binding.descriptionView.text = block.content.trim()
                // A call to action's clicks go to the view's link callback while it is bound.
                view.disposables.clear()
                val cta = block.siteMapCtaViewData
                binding.siteMapCta.visibility = if (cta != null) View.VISIBLE else View.GONE
                if (cta != null) {
                    binding.siteMapCta.bind(cta)
                    view.disposables.add(binding.siteMapCta.intents.subscribe { view.onClick?.invoke(it.siteMapCtaViewData) })
                }
                view.onClick = { onIntent(ArticleEvent.SiteMapLinkClicked(it)) }
            },
        )
    }

    @Composable
    private fun HeaderItem(block: ArticleBlock.HeaderBlock) {
        AndroidView(
            factory = ::HeaderBlockView,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            update = { view ->
                val binding = view.binding
                // Each part is hidden when it is absent, so absent data leaves no gap.
                binding.titleView.visibility = if (!block.title.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.titleView.text = block.title?.trim()
                binding.descriptionView.visibility = if (!block.description.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.descriptionView.text = block.description?.trim()
                binding.imageView.loadResponsiveImage(block.imageUrl, null)
                binding.imageView.visibility = if (!block.imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.authorView.text = view.context.getString(R.string.written_by, block.author)
                binding.authorView.visibility = if (!block.author.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.dateView.text = block.lastModifiedDate
                binding.dateView.visibility = if (!block.lastModifiedDate.isNullOrEmpty()) View.VISIBLE else View.GONE
            },
        )
    }

    /** The renderer's callbacks: a tap on the video plays it, one on the call to action opens its link. */
    @Composable
    private fun TextVideoItem(block: ArticleBlock.TextVideoBlock, onIntent: (ArticleEvent) -> Unit) {
        val onVideoClick = remember(onIntent) { VideoPlayAction(onIntent) }
        val onLinkClick = remember(onIntent) { SiteMapCtaAction(onIntent) }
        AndroidView(
            factory = ::TextVideoBlockView,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            update = { view ->
                val binding = view.binding
                binding.titleView.visibility = if (!block.title.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.titleView.text = block.title?.trim()
                binding.descriptionView.visibility = if (!block.description.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.descriptionView.text = block.description?.trim().orEmpty()
                binding.videoView.bind(ThumbnailVideoViewState(block.videoId))
                // The built thumbnail reports its taps through its click callback.
                binding.videoView.onClick = { view.onVideoClick?.invoke(it) }
                view.disposables.clear()
                val cta = block.siteMapCtaViewData
                binding.siteMapCta.visibility = if (cta != null) View.VISIBLE else View.GONE
                if (cta != null) {
                    binding.siteMapCta.bind(cta)
                    view.disposables.add(binding.siteMapCta.intents.subscribe { view.onClick?.invoke(it.siteMapCtaViewData) })
                }
                view.onClick = onLinkClick
                view.onVideoClick = onVideoClick
            },
        )
    }

    /** The renderer's click: a tapped chip reports its index and the bar's row (IndexedItemAction). */
    @Composable
    private fun GarleVoItem(block: ArticleBlock.GarleVoBlock, index: Int, onIntent: (ArticleEvent) -> Unit) {
        val onBrandClick = remember(block, index, onIntent) { IndexedItemAction(onIntent, block, index) }
        GarleVo(block.garleVoViewState, onBrandClick, Modifier.padding(vertical = 16.dp))
    }

    /** The renderer's click: a tapped pill reports itself, its index and the number of pills (PillClickMapper). */
    @Composable
    private fun PillsItem(block: ArticleBlock.PillsBlock, onIntent: (ArticleEvent) -> Unit) {
        val onPillClick = remember(block, onIntent) { PillClickMapper(onIntent, block) }
        Pills(block.pillsBlockViewState, onPillClick, Modifier.padding(vertical = 16.dp))
    }

    /** The renderer's clicks: an entrance, an entrance's call to action and the view-all link. */
    @Composable
    private fun DetailedVisualEntrancesItem(block: ArticleBlock.DetailedVisualEntrancesBlock, onIntent: (ArticleEvent) -> Unit) {
        val onEntranceClick = remember(block, onIntent) { ContentClickMapper(onIntent, block) }
        val onEntranceLinkClick = remember(block, onIntent) { LinkClickMapper(onIntent, block) }
        val onViewAllClick = remember(block, onIntent) { LinkItemClickMapper(onIntent, block) }
        DetailedVisualEntrances(
            block.detailedVisualEntrancesViewState, onEntranceClick, onEntranceLinkClick, onViewAllClick, Modifier.padding(vertical = 16.dp),
        )
    }

    /** The renderer's clicks: a product, its energy label and specifications, and the view-all link. */
    @Composable
    private fun ProductRowItem(block: ArticleBlock.ProductRowCardsBlock, onIntent: (ArticleEvent) -> Unit) {
        val onProductClick = remember(block, onIntent) { ProductIdAction(onIntent, block) }
        val onEnergyLabelClick = remember(onIntent) { ImageUrlAction(onIntent) }
        val onSpecificationsClick = remember(onIntent) { SpecificationsUrlAction(onIntent) }
        val onLinkClick = remember(block, onIntent) { LinkClickHandler(onIntent, block) }
        ProductRowCards(block, onProductClick, onEnergyLabelClick, onSpecificationsClick, onLinkClick, Modifier.padding(vertical = 16.dp))
    }

    /** The introduction's text, drawn only when it has one (the title is not drawn, as in the renderer). */
    @Composable
    private fun IntroductionItem(block: ArticleBlock.IntroductionBlock) {
        val description = block.introductionViewState.description
        if (!description.isNullOrBlank()) IntroductionText(description)
    }

    /**
     * The FAQ keeps which questions are open, as the collapsible list of the other version does,
     * and reports each tap with the question's state before it ([GarvoDexAction]).
     */
    @Composable
    private fun FaqItem(block: ArticleBlock.FaqBlock, onIntent: (ArticleEvent) -> Unit) {
        val faq = block.faqBlockViewState
        var expanded by remember(block) { mutableStateOf(emptySet<Int>()) }
        val onFaqClick = remember(block) { GarvoDexAction(onIntent, block) }
        val items = faq.items.mapIndexed { index, item -> FaqItemBlockState(item.contentTitle, item.contentDescription, index in expanded) }
        showFaqBlocks(
            FaqBlockState(faq.title, items.toImmutableList()),
            onItemClick = { item ->
                val index = items.indexOfFirst { it === item }
                onFaqClick(faq.items[index], item.isExpanded)
                expanded = if (item.isExpanded) expanded - index else expanded + index
            },
            modifier = Modifier.padding(16.dp),
        )
    }

    override suspend fun handleEffect(pair: ContextViewPair, effect: ArticleAction) {
        when (effect) {
            ArticleAction.Dismissed -> fragment.findNavController().popBackStack()
            // As the home opens a link: the deeplink screen resolves it.
            is ArticleAction.OpenLink ->
                fragment.findNavController().navigate(R.id.actionGlobalDeeplinkNavigation, bundleOf("url" to effect.url))
            // As ArticleEventHandler plays a video: its own activity, the id in the extra "VIDEO_ID".
            // As ArticleEventHandler opens a product (the regular product page): source "HEMINGWAY".
            is ArticleAction.OpenProductDetails -> fragment.navigateToProduct(productId = effect.productId, source = "HEMINGWAY")
            is ArticleAction.ShowEnergyLabelImage ->
                fragment.findNavController().navigate(ActionSelreTecFragmentToImageOverlay(imageUrl = effect.imageUrl))
            is ArticleAction.OpenVideo ->
                fragment.startActivity(Intent(fragment.requireContext(), VideoActivity::class.java).putExtra("VIDEO_ID", effect.videoId))
            else -> Unit
        }
    }
}
