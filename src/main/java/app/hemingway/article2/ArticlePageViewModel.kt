package app.hemingway.article2

import androidx.lifecycle.viewModelScope
import app.article.block.ArticleBlock
import app.compose.screen.BaseViewModel
import app.hemingway.article.SelreTecByRelativeUrlQuery
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The article screen's view model as far as this build holds the screen (`SelreTecViewModel.kt` is
 * another version, README): it loads the article of a site-map node's relative URL with the V3
 * article query and shows its title and blocks; a node without an article, or a failed request,
 * shows the failed state, as `SelreTecViewModel.loadArticle` does.
 */
class ArticlePageViewModel(
    private val sitemapNodePath: String?,
    private val articlePage: suspend (String) -> SelreTecByRelativeUrlQuery.Data,
    private val logger: Logger,
) : BaseViewModel<ArticleState, ArticleEvent, ArticleAction>(ArticleState.Loading) {

    init {
        viewModelScope.launch { loadArticle() }
    }

    private suspend fun loadArticle() {
        val path = sitemapNodePath
        if (path == null) {
            reduceState<(ArticleState) -> ArticleState> { ArticleState.Failed }
            return
        }
        runCatching { articlePage(path) }.onSuccess { data ->
            val node = data.data
            val article = node?.article
            reduceState<(ArticleState) -> ArticleState> {
                if (node == null || article == null) {
                    ArticleState.Failed
                } else {
                    ArticleState.Content(title = article.title ?: node.title, blocks = article.articleBlocks())
                }
            }
        }.onFailure { error ->
            logger.error(
                "SelreTecViewModel.getSelreTec() FAILED",
                mapOf("sitemapNodePath" to path, "error" to error.toString()),
            )
            reduceState<(ArticleState) -> ArticleState> { ArticleState.Failed }
        }
    }

    override suspend fun processIntent(intent: ArticleEvent) {
        when (intent) {
            ArticleEvent.NavigateBack -> sendSideEffect(ArticleAction.Dismissed)
            is ArticleEvent.SiteMapLinkClicked -> sendSideEffect(ArticleAction.OpenLink(intent.siteMapCtaViewData.url))
            is ArticleEvent.VideoClicked -> sendSideEffect(ArticleAction.OpenVideo(intent.videoId))
            // As SelreTecViewModel opens a brand: the chip at the tapped index of the brand bar at its row.
            is ArticleEvent.BrandClicked -> {
                val block = (state.value as? ArticleState.Content)?.blocks?.getOrNull(intent.garleVoBlockIndex) as? ArticleBlock.GarleVoBlock
                block?.garleVoViewState?.chipWithImageViewStateList?.getOrNull(intent.index)?.let {
                    sendSideEffect(ArticleAction.OpenLink(it.url))
                }
            }
            is ArticleEvent.PillClicked -> sendSideEffect(ArticleAction.OpenLink(intent.pillsBlockContent.deepLinkUrl))
            // As SelreTecViewModel opens them: only a link with a URL opens.
            is ArticleEvent.DetailedVisualEntranceClicked ->
                intent.detailedVisualEntrancesEntranceContent.linkButtonViewState?.url?.let { sendSideEffect(ArticleAction.OpenLink(it)) }
            is ArticleEvent.DetailedVisualEntranceCtaClicked -> intent.linkButtonViewState.url?.let { sendSideEffect(ArticleAction.OpenLink(it)) }
            is ArticleEvent.DetailedVisualEntrancesViewAllLinkClicked ->
                intent.linkButtonViewState.url?.let { sendSideEffect(ArticleAction.OpenLink(it)) }
            // As SelreTecViewModel opens them: a product row's product opens its page, its call to action a link with a URL.
            is ArticleEvent.ProductRowItemClicked -> sendSideEffect(ArticleAction.OpenProductDetails(intent.productId))
            is ArticleEvent.ProductRowCtaLinkClicked -> intent.linkButtonViewState.url?.let { sendSideEffect(ArticleAction.OpenLink(it)) }
            is ArticleEvent.EnergyLabelClicked -> sendSideEffect(ArticleAction.ShowEnergyLabelImage(intent.imageUrl))
            // The events of the blocks this build leaves out have no sender here.
            else -> Unit
        }
    }

    fun interface Factory {
        fun create(sitemapNodePath: String?): ArticlePageViewModel
    }
}
