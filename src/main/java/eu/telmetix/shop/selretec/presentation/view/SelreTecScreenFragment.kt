package eu.telmetix.shop.selretec.presentation.view

import androidx.core.os.BundleCompat
import eu.telmetix.shop.common.domain.SitemapNode
import androidx.fragment.app.viewModels
import app.common2.ViewModelFactory
import app.compose.screen.ComposeFragment
import app.hemingway.article2.ArticleAction
import app.hemingway.article2.ArticleEvent
import app.hemingway.article2.ArticlePageViewModel
import app.hemingway.article2.ArticleState
import javax.inject.Inject

/**
 * The main graph's article screen (`selreTecGraph`), written for [ArticlePageViewModel];
 * `SelreTecFragment.kt` is another version (README). It shows the article of the site-map node
 * whose relative URL its arguments give, as the deeplink screen opens it.
 */
class SelreTecFragment : ComposeFragment<ArticleState, ArticleEvent, ArticleAction>() {

    @Inject
    lateinit var viewModelFactory: ArticlePageViewModel.Factory

    private val viewModel by viewModels<ArticlePageViewModel> {
        ViewModelFactory { viewModelFactory.create(sitemapNodePath()) }
    }

    /**
     * The page's relative URL: its path, or, as `DeeplinkEventHandler` opens this graph, the
     * site-map node it hands over or the article information's path.
     */
    private fun sitemapNodePath(): String? = arguments?.let { args ->
        args.getString("sitemapNodePath")
            ?: BundleCompat.getParcelable(args, "sitemapNode", SitemapNode::class.java)?.relativeUrl
            ?: args.getString("selreTecInformation")
    }

    private val screen = lazy { SelreTecScreen(this) }

    override fun createViewModel() = viewModel

    override val screenContent get() = screen
}
