/*
 * Shows the support hub page for one product as a RecyclerView list of sections built from the
 * view model's state, and turns user input into view model actions. Each section item gets a
 * PublishSubject, and while the fragment is started every subject's emissions are forwarded to
 * viewModel.dispatch. One-shot RenbeBexNavigationCommands from viewModel.events go to navigate,
 * which maps each command to a navigation destination or an external intent. Subscriptions exist
 * only between onStart and onStop, so clicks made outside that window reach no one.
 */
package eu.telmetix.shop.producthub.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import accessory.AccessorySectionItem
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.renvalix.HighlightedArticlesItem
import app.injection.FragmentInjector
import app.relay.ActionEvent
import app.relay.ActionRelay
import app.renbebex3.MostViewedArticlesItem
import app.renbebex4.SolutionArticlesItem
import app.theme.AppTheme
import app.ui.confetti.applyInsets
import app.ui.confetti.applyStatusBarInsets
import app.ui.confetti.navigateToDestination
import extensions.navigateToProduct
import app.ui.confetti.navigateToEvmeTra
import app.ui.confetti.navigateToWebViewFragment
import extensions.navigateWithDirections
import extensions.observeLiveData
import app.mimetix.MimeTixItem
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.selretec.databinding.FragmentRenbeBexBinding
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListViewState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import support.hub.product.SupportHubProductItem
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The injected fields are set in onCreate, the view is wired in onViewCreated, and the subject
 * subscriptions are made in onStart and cleared in onStop.
 */
class RenbeBexFragment : Fragment(R.layout.fragment_support_hub) {

    /**
     * The view model comes from RenbeBexViewModelFactory, not from the injected viewModelFactory
     * field.
     */
    private val viewModel by viewModels<RenbeBexViewModel> {
        RenbeBexViewModelFactory(this)
    }
    private val args: RenbeBexFragmentArgs by navArgs()
    /**
     * Holds every subscription made in onStart so that onStop can drop them together.
     */
    private val disposables = CompositeDisposable()

    private val binding by viewBinding(FragmentRenbeBexBinding::bind)

    /**
     * Read only in navigate, to choose between the two product page destinations.
     */
    @Inject
    lateinit var mireNorManager: FeatureFlagProvider

    /**
     * Used only to report a manual URL that no activity could open.
     */
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: RenbeBexViewModel.Factory

    /**
     * Each subject in this group is handed to section items in render, and onStart forwards its
     * emissions to the view model, which keeps the items decoupled from the view model.
     */
    private val headerSubject = PublishSubject.create<ProductHubAction>()
    private val adapter = ActionRelay<ActionEvent>()
    private val titleSubject = PublishSubject.create<SupportHubProductItem.RenbeBexProductIntent>()
    private val ctaSubject = PublishSubject.create<MostViewedArticlesItem.MostViewedArticleIntent>()
    private val infoSubject = PublishSubject.create<HighlightedArticlesItem.HelpArticleIntent>()
    private val linkSubject = PublishSubject.create<SolutionArticlesItem.SolutionArticleIntent>()
    private val contactSubject = PublishSubject.create<AccessorySectionItem.AccessorySectionIntent>()
    private val bannerSubject = PublishSubject.create<MimeTixItem.LinkClickState>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated and navigate read the lateinit fields; reading one earlier
        // throws UninitializedPropertyAccessException.
        FragmentInjector.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, including a return from a screen this fragment navigated to,
        // not only on first display.
        viewModel.dispatch(ProductHubAction.Navigation.HomeClicked)
    }

    override fun onStart() {
        super.onStart()
        // Only close intents are taken from the toolbar; the view model answers OnBackPressed, and
        // the screen leaves only when it emits Closed.
        binding.viewToolbarMolecule.intents
            .ofType(ToolbarIntent.CloseIntent::class.java)
            .subscribe {
                viewModel.dispatch(ProductHubAction.Click.OnBackPressed)
            }.addTo(disposables)

        headerSubject.subscribe {
            viewModel.dispatch(it)
        }.addTo(disposables)

        titleSubject.subscribe {
            viewModel.dispatch(it)
        }.addTo(disposables)

        ctaSubject.subscribe {
            viewModel.dispatch(it)
        }.addTo(disposables)

        infoSubject.subscribe {
            viewModel.dispatch(it)
        }.addTo(disposables)

        linkSubject.subscribe {
            viewModel.dispatch(it)
        }.addTo(disposables)

        contactSubject.subscribe {
            viewModel.dispatch(it)
        }.addTo(disposables)

        bannerSubject.subscribe {
            viewModel.dispatch(it)
        }.addTo(disposables)

        headerSubject.subscribe {
            viewModel.dispatch(it)
        }.addTo(disposables)
    }

    override fun onStop() {
        // clear, not dispose, so the same CompositeDisposable accepts new subscriptions on the
        // next onStart.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ActionRelay serves as the RecyclerView adapter, and render replaces its items through
        // submit.
        binding.viewRecycler.adapter = adapter

        binding.viewToolbarMolecule.apply {
            applyInsets()
            setState(
                ToolbarMolecule.ToolbarViewState(
                    closeIconRes = R.drawable.ic_arrow_back,
                    titleTextRes = R.string.support_hub_title
                )
            )
        }
        binding.viewRecycler.applyStatusBarInsets()

        // State changes rebuild the list, while events are one-shot navigation commands.
        observeLiveData(viewModel.state, ::render)
        observeLiveData(viewModel.events, ::navigate)

        // Restart loading the product when the view is created while a refresh is pending
        if (viewModel.state.value?.content == ProductHubViewState.Refreshing) {
            // Reads the product id from the full state so the reload targets the product whose
            // refresh was pending.
            val viewState = viewModel.state.value as RenbeBexViewState
            if (viewState.content is ProductHubViewState.Refreshing) {
                val productId = viewState.renbeBexProductId
                viewModel.reduceState { it }
                // Launched in viewModelScope, so the load is not cancelled when this view is
                // destroyed.
                viewModel.viewModelScope.launch { viewModel.loadRenbeBexProduct(productId) }
            }
        }
    }

    private fun render(viewState: RenbeBexViewState) {
        // Only Content produces a list; every other state leaves the current items in place.
        // Sections are added in a fixed order: product header, most viewed, help, solution,
        // accessories, banner. The header and banner are always present. For example, content
        // whose help articles are null and whose accessories state is null gives at most four
        // items: header, most viewed, solution, banner.
        when (val content = viewState.content) {
            is ProductHubViewState.Content -> adapter.submit(
                mutableListOf<ActionEvent>().apply {
                    with(content) {
                        val renbeBexProduct = renbeBexProductViewState
                        val solutionArticle = solutionRenbeBexArticles
                        val helpArticle = helpRenbeBexArticles

                        add(
                            SupportHubProductItem(
                                viewState = renbeBexProduct,
                                subject = titleSubject
                            )
                        )

                        // Inside apply, productArticleMap and productIdSelected resolve against
                        // the section's own view state first. The section is added only when the
                        // selected product maps to an entry with a non-null renbeBexArticleFirst.
                        content.mostViewedArticles.apply {
                            productArticleMap?.get(productIdSelected)?.renbeBexArticleFirst?.let {
                                add(
                                    MostViewedArticlesItem(
                                        viewState = content.mostViewedArticles,
                                        subject = ctaSubject
                                    )
                                )
                            }
                        }

                        // Skipped both when the help articles are null and when the selected
                        // product has no first article in them.
                        helpArticle?.apply {
                            productArticleMap?.get(productIdSelected)?.renbeBexArticleFirst?.let {
                                add(
                                    HighlightedArticlesItem(
                                        viewState = helpArticle,
                                        subject = infoSubject
                                    )
                                )
                            }
                        }

                        // Same rule as the help section: needs non-null solution articles and a
                        // first article for the selected product.
                        solutionArticle?.apply {
                            productArticleMap?.get(productIdSelected)?.renbeBexArticleFirst?.let {
                                add(
                                    SolutionArticlesItem(
                                        viewState = solutionArticle,
                                        subject = linkSubject
                                    )
                                )
                            }
                        }

                        // Accessories are optional; a null state simply leaves the section out.
                        if (content.accessoriesSectionViewState != null)
                            add(
                                AccessorySectionItem(
                                    content.accessoriesSectionViewState,
                                    subject = contactSubject
                                )
                            )

                        // The customer service banner is always last. The Christmas theme picks
                        // the Christmas image; any other theme gets the default customer service
                        // image.
                        add(
                            MimeTixItem(
                                MimeTixItem.ViewState(
                                    when (content.appTheme) {
                                        is AppTheme.Christmas -> R.drawable.christmas_girl
                                        else -> R.drawable.visit_customer_service_image
                                    }
                                ),
                                subject = bannerSubject
                            )
                        )
                    }
                }
            )
            else -> Unit
        }
    }

    /**
     * Closed is matched by equality and every other command by type. A command no branch matches
     * does nothing.
     */
    private fun navigate(effect: RenbeBexNavigationCommands) {
        when {
            effect == RenbeBexNavigationCommands.Closed -> findNavController().navigateUp()
            effect is RenbeBexNavigationCommands.ToProductSelector -> {
                // Both destinations get the product id and the same "SUPPORT_HUB" source tag; only
                // the flag decides which one is used.
                if (mireNorManager.isEnabled(FeatureFlag.SEGMENTABLE_PRODUCT_PAGE)) {
                    navigateToEvmeTra(effect.productId, "SUPPORT_HUB")
                } else {
                    navigateToProduct(effect.productId, "SUPPORT_HUB")
                }
            }
            effect is RenbeBexNavigationCommands.ToManual -> {
                // Hands the manual URL to whatever activity handles ACTION_VIEW, for example a
                // browser. Uri.parse runs outside runCatching, so only the launch is guarded.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(effect.manualUrl))
                // If no activity can handle the intent, startActivity throws. runCatching turns
                // that failure into a logged warning instead of a crash.
                runCatching {
                    startActivity(intent)
                }.onFailure {
                    logger.logWarning("Could not start manual in activity in RenbeBex $it")
                }
            }

            effect is RenbeBexNavigationCommands.OpenAllArticles -> {
                // The article list gets all its data through this view state as a navigation
                // argument, so it needs no view model of its own for it.
                val viewState = ArticleListViewState(
                    allArticles = effect.allArticles,
                    title = effect.title,
                    appTheme = effect.appTheme
                )
                navigateWithDirections(
                    RenbeBexFragmentDirections.actionRenbeBexFragmentToArticleList(
                        viewState
                    )
                )
            }

            effect is RenbeBexNavigationCommands.OpenArticle -> {
                // Opens the article through the deep link graph, which receives the article path
                // under the "url" key.
                navigateToDestination(
                    destinationResId = R.id.deeplinkGraph,
                    args = bundleOf("url" to effect.path)
                )
            }

            effect is RenbeBexNavigationCommands.OpenProduct -> {
                // Shows accessory search results for the product, using the command's path as the
                // search query.
                navigateWithDirections(
                    RenbeBexFragmentDirections.toAccessorySearchResultsFragment(
                        title = effect.title,
                        pathSearchQuery = effect.path,
                        productId = effect.productId
                    )
                )
            }

            effect is RenbeBexNavigationCommands.ToProductTitle -> {
                navigateWithDirections(
                    RenbeBexFragmentDirections.toAccessoryCategoriesGraph(
                        productId = effect.productId,
                        productName = effect.productName
                    )
                )
            }

            // The page title comes from this app's resources; only the URL comes from the command.
            effect is RenbeBexNavigationCommands.ToCustomerService -> {
                val title = getString(R.string.customer_service_title)
                navigateToWebViewFragment(
                    url = effect.url,
                    title = title
                )
            }
        }
    }
}
