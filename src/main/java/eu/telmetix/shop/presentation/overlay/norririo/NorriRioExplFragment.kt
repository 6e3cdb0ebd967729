/*
 * Shows a bottom sheet explaining a product's choice label, filled entirely from navigation
 * arguments. The fragment injects itself in onCreate, so the view model factory and the URL and
 * string helpers exist before the viewModels delegate first reads presenter. UI events become
 * ExplAction values passed to NorriRioExplViewModel.handleAction. The view model answers with
 * NorriRioExplNavigationCommand events, which navigate() turns into a catalog search, a back-stack
 * pop or a web view route. onResume reports the screen each time the sheet resumes.
 */
package eu.telmetix.shop.presentation.overlay.norririo

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.RoundedBottomSheetDialogFragment
import app.norririo.NorriRioExplBulletItem
import app.norririo.NorriRioExplFragmentArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.common2.StringResolver
import app.common2.ViewModelFactory
import eu.telmetix.designsystem.atoms.links.CtaLinkViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentNorriRioExplanationOverlayBinding
import extensions.observeEvent
import app.ui.confetti.setOnClick
import extensions.setVisible
import image.load
import injection.FragmentInjector
import javax.inject.Inject
import app.ui.promo2.ArrowImageView
import app.ui.promo2.ChoiceLabel
import app.navigation.defaultNavOptions
import product.NorriRioType
import recycler.AdapterItem
import app.binding.adapter.ViewBindingAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di2.ProductLinkBuilder

class NorriRioExplFragment : RoundedBottomSheetDialogFragment() {

    private val adapter = ViewBindingAdapter<AdapterItem>()

    /**
     * Lazy, so the factory is read only on first access, which comes after onCreate has run
     * inject().
     */
    private val viewModel: NorriRioExplViewModel by viewModels { presenter }

    /**
     * Binds the view returned by onCreateView, so it is usable only while that view exists, from
     * onViewCreated on.
     */
    private val binding by viewBinding(FragmentNorriRioExplanationOverlayBinding::bind)
    private val args by navArgs<NorriRioExplFragmentArgs>()

    @Inject
    lateinit var presenter: ViewModelFactory<NorriRioExplViewModel>

    @Inject
    lateinit var webShopUrlProvider: ProductLinkBuilder

    @Inject
    lateinit var resourceProvider: StringResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any access to viewModel, because presenter is lateinit and the
        // viewModels delegate reads it.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored; the layout inflated below is the view the binding
        // delegate binds.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            R.layout.fragment_telmetix_choice_explanation_overlay,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet tracks the screen again.
        viewModel.handleAction(ExplAction.ResumeAction.OnResume(productId = args.productId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewNorriRioExplBullets.run {
            // descriptionBullets is a URI-encoded JSON array of strings. It is decoded and then
            // parsed with Gson. A null argument, a null parse result or an empty list all end in
            // setVisible(false) on the list. For example, an argument that decodes to ["a","b"]
            // gives two NorriRioExplBulletItem rows.
            with(args.descriptionBullets)
            {
                (if (this != null) Uri.decode(this)?.run {
                    // The anonymous TypeToken subclass keeps the List<String> type argument, which
                    // a plain class literal would lose to erasure.
                    val type = object : TypeToken<List<String>>() {}.type
                    Gson().fromJson<List<String>>(
                        this,
                        type
                    )
                } else null)
                    .orEmpty()
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        // The layout manager and adapter are attached only when there is at least
                        // one bullet.
                        layoutManager =
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        // The qualifier is needed because inside run the receiver is the
                        // RecyclerView, whose own adapter property would otherwise be meant.
                        adapter = this@NorriRioExplFragment.adapter
                        this@NorriRioExplFragment.adapter.submitList(it.map { description ->
                            NorriRioExplBulletItem(description = description)
                        })
                    } ?: setVisible(false)
            }
        }

        // The string resource holds HTML markup, which is rendered as styled text.
        binding.viewNorriRioBottomText.text = Html.fromHtml(
            getString(R.string.product_details_section_telmetix_choice_expl_bottom_text),
            Html.FROM_HTML_MODE_LEGACY,
        )

        // groupName fills the format placeholder of the title string.
        binding.viewNorriRioExplTitle
            .text = getString(
                R.string.product_details_section_telmetix_choice_description,
                args.groupName
            )

        binding.viewNorriRioExplanationLink.apply {
            // The link shows only when both searchSlug and productTypePlural are set. The click
            // handler also requires groupName, so if groupName is null, requireNotNull throws at
            // click time.
            if ((args.searchSlug != null) && (args.productTypePlural != null)) {
                val linkText = getString(
                    R.string.product_details_section_telmetix_choice_expl_link,
                    args.productTypePlural
                )
                bindViewState(CtaLinkViewState(text = linkText))
                setOnClick {
                    // The view model turns this into ToSearch with basePath "/" plus the slug.
                    viewModel.handleAction(
                        ExplAction.SearchAllChoices(
                            slug = requireNotNull(args.searchSlug),
                            productId = args.productId,
                            searchTitle = requireNotNull(args.groupName)
                        )
                    )
                }
            } else {
                setVisible(false)
            }
        }

        binding.viewNorriRioAdviceArticle.run {
            // Ties disposal of the composition to the view tree's lifecycle, so it follows the
            // fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
            }
        }

        binding.viewNorriRioDescription.apply {
            // The plain description shows only when there is no bullet argument. If both are set,
            // only the bullets can appear, and the text hides even if the bullets later parse to
            // an empty list.
            if (args.description != null && args.descriptionBullets == null) {
                text = args.description
            } else {
                setVisible(false)
            }
        }
        binding.viewImageCustomerService.load(args.specialistImageUrl)

        binding.setChoiceLabel()
        // Each command emitted on navigationCommands is passed to navigate.
        observeEvent(viewModel.navigationCommands, ::navigate)
    }

    private fun navigate(command: NorriRioExplNavigationCommand) {
        when (command) {
            is NorriRioExplNavigationCommand.ToSearch -> {
                // These keys are put into the bundle as they are for R.id.toCatalogSearchFragment.
                // Renaming one changes which argument that destination receives.
                val args = Bundle().apply {
                    putString("pathSearchQuery", command.basePath)
                    putString("title", command.title)
                }
                findNavController().navigate(R.id.toCatalogSearchFragment, args)
            }

            NorriRioExplNavigationCommand.NavigateBack -> findNavController().popBackStack()

            is NorriRioExplNavigationCommand.OpenAdvice -> {
                // Builds the advice article's share URL from a path held in a string resource.
                val adviceArticleUrl = webShopUrlProvider
                    .build(
                        resourceProvider.getResourceString(R.string.telmetix_choice_advice_article)
                    )
                    .shareUrl().url

                // Title and URL are encoded before being spliced into the route, so characters like
                // & or ? in either do not change how the route is parsed.
                val route: String? = "webViewFragment?title=${
                    Uri.encode(resourceProvider.getResourceString(
                        R.string.telmetix_choice_advice_article_title
                    ))
                }&url=${Uri.encode(adviceArticleUrl)}"
                findNavController().navigate(
                    route ?: throw IllegalStateException("Can't navigate to webview without the needed arguments"),
                    defaultNavOptions()
                )
            }
        }
    }

    /**
     * removeAllViews returns Unit, and run on it yields the view chosen by the when, which let
     * then passes to addView. The container therefore holds exactly one label after each call, and
     * the title text is set to match it.
     */
    private fun FragmentNorriRioExplanationOverlayBinding.setChoiceLabel(): Unit = viewNorriRioContainer.removeAllViews().run {
        // valueOf throws IllegalArgumentException if the argument names no NorriRioType
        // constant.
        when (NorriRioType.valueOf(args.norriRioType)) {
            // The orientation is set to POINTING_RIGHT just below, so the right-pointing drawable
            // is the one picked.
            NorriRioType.GREEN -> {
                title.setText(R.string.product_details_section_telmetix_green_choice_title)
                ArrowImageView(
                    context = requireContext(),
                    orientation = ArrowImageView.ArrowOrientation.POINTING_RIGHT
                ).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    adjustViewBounds = true
                    setImageDrawable(
                        context.getDrawable(
                            if (orientation == ArrowImageView.ArrowOrientation.POINTING_RIGHT) {
                                R.drawable.ic_coolblues_green_choice_right
                            } else {
                                R.drawable.ic_coolblues_green_choice_left
                            }
                        )
                    )
                }
            }

            NorriRioType.DEFAULT -> {
                title.setText(R.string.product_details_section_telmetix_choice_title)
                ChoiceLabel(context = requireContext(), orientation = ChoiceLabel.Orientation.POINTING_RIGHT)
            }
        }
    }.let(viewNorriRioContainer::addView)

    private fun inject() = FragmentInjector.inject(this)
}
