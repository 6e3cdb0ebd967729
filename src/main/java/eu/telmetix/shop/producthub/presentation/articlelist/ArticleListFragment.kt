/*
 * Shows a titled list of articles followed by one customer-service tile, and turns taps on them
 * into navigation. The view model is built by ArticleListViewModelFactory from the navigation
 * arguments and an injected assisted factory. Input flows one way: toolbar, tile and article
 * clicks go into Rx streams and are forwarded as ArticleListIntent values to the view model. The
 * view model answers with view states, which render puts into the adapter, and with navigation
 * commands, which navigate carries out. Subscriptions to the input streams live only between
 * onStart and onStop.
 */
package eu.telmetix.shop.producthub.presentation.articlelist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.mimetix.MimeTixItem
import app.attributes.AdaptiveGapDecoration
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.selretec.databinding.FragmentArticleListBinding
import extensions.navigateToDestination
import extensions.navigateToWebViewFragment
import extensions.observeLiveData
import extensions.setItemDecoration
import injection.FragmentInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import articlelist.args.ArticleListFragmentArgs
import theme.AppTheme
import by.kirich1409.viewbindingdelegate.viewBinding

class ArticleListFragment : Fragment(R.layout.fragment_article_list) {
    private val binding by viewBinding(FragmentArticleListBinding::bind)
    /**
     * The delegate is lazy, so the factory reads viewModelFactory and args only on first access in
     * onViewCreated, after injection in onCreate has run.
     */
    private val viewModel: ArticleListViewModel by viewModels { ArticleListViewModelFactory(this) }
    internal val args: ArticleListFragmentArgs by navArgs()

    /**
     * FragmentInjector.inject sets this in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModelFactory: ArticleListViewModel.ArticleListViewModelAssistedFactory

    /**
     * One adapter serves the fragment's whole lifetime, and render hands it a complete new item
     * list on each state.
     */
    private val articleListAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * These subjects are shared with every item built in render. A PublishSubject keeps no past
     * values, so clicks emitted between onStop and onStart are dropped.
     */
    private val backIntents = PublishSubject.create<MimeTixItem.ItemIntent>()
    private val articleClickIntents = PublishSubject.create<ArticleListItem.ArticleItemIntent>()

    /**
     * The container is cleared, not disposed, in onStop, so it can take new subscriptions on the
     * next onStart.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
    }

    override fun onStart() {
        super.onStart()

        // Binding is read here, so this relies on the view already existing by onStart.
        disposables.apply {
            binding.viewToolbarMolecule.intents
                .ofType(ToolbarIntent.CloseIntent::class.java)
                .subscribe {
                    viewModel.onIntent(ArticleListIntent.BackClicked)
                }
                .addTo(this)
            // The tile's stream leads to customer service, not to back navigation.
            backIntents
                .subscribe {
                    viewModel.onIntent(ArticleListIntent.CustomerServiceClicked)
                }
                .addTo(this)
            articleClickIntents
                .subscribe {
                    when (it) {
                        is ArticleListItem.ArticleItemIntent.ViewArticleDetail ->
                            viewModel.onIntent(ArticleListIntent.ArticleClicked(it.path, it.articleId))
                    }
                }
                .addTo(this)
        }
    }

    override fun onStop() {
        // Clearing before super stops intents from reaching the view model once the fragment is
        // stopped.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            articleList.adapter = articleListAdapter
            articleList.setItemDecoration(AdaptiveGapDecoration(R.dimen.gap_3, R.dimen.gap_0))
            viewToolbarMolecule.setViewState(
                ToolbarMolecule.ViewState(
                    navigationIconResId = R.drawable.ic_arrow_back
                )
            )
        }

        // Observation starts after the adapter is attached, so the first rendered state lands in a
        // ready list.
        observeLiveData(viewModel.viewState, ::render)

        observeLiveData(viewModel.navigationCommands, ::navigate)
    }

    private fun render(viewState: ArticleListViewState) {
        with(binding) {
            viewToolbarMolecule.setViewState(ToolbarMolecule.ViewState(title = viewState.title))
        }
        // The tile always comes last. For example, three articles give four items: the three
        // article rows in order, then the tile. An empty article list still yields the tile alone.
        val items = viewState.articleList.map {
            ArticleListItem(
                renbeBexArticle = it,
                articleItemIntent = articleClickIntents
            )
        }.plus(
            MimeTixItem(
                viewState = MimeTixItem.ViewState(
                    // The Christmas theme shows its own illustration
                    when (viewState.appTheme) {
                        is AppTheme.Default -> R.drawable.visit_customer_service_image
                        is AppTheme.Christmas -> R.drawable.christmas_girl
                        is AppTheme.Other -> R.drawable.visit_customer_service_image
                    }
                ),
                backIntents = backIntents
            )
        )
        // Groupie diffs against the previous items, so each render must pass the full list
        // including the tile.
        articleListAdapter.update(items)
    }

    private fun navigate(command: ArticleListNavigationCommands) {
        // NavigateUp pops the back stack, and DeepLink passes the article path to the deep-link
        // graph under the key url. ToCustomerService opens the web view with the built URL and a
        // localized title.
        when (command) {
            ArticleListNavigationCommands.NavigateUp -> {
                findNavController().navigateUp()
            }

            is ArticleListNavigationCommands.DeepLink -> navigateToDestination(
                R.id.deeplinkGraph,
                bundleOf("url" to command.path)
            )

            is ArticleListNavigationCommands.ToCustomerService ->
                navigateToWebViewFragment(
                    command.url,
                    getString(R.string.customer_service_title)
                )
        }
    }
}
