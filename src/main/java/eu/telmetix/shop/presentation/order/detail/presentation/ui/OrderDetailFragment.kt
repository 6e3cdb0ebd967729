/*
 * An order detail screen built on an MVI base: the view model is created for the order number from
 * the navigation arguments. `renderState` turns each `OrderDetailState` into the toolbar, loader
 * visibility and an ordered list of items for one shared adapter. The item callbacks send
 * `OrderDetailEvent`s back through `emitEvent`. `handleEffect` carries out one-off
 * `OrderDetailEffect`s such as clipboard copies, toasts, navigation, dialing and PDF viewing. The
 * fragment also serves as the accessories view model's navigator.
 */
package eu.telmetix.shop.presentation.order.detail.presentation.ui

import accessoriesfactory.AccessoriesViewModelFactory
import accessoriessection.AccessoriesItem
import analytics.AnalyticsTracker
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import bundlebuilders.bundleFromPairs
import bundles.stringBundleOf
import cancellationnotice.CancellationNoticeItem
import customerservice.CustomerServiceBannerItem
import databinding.FragmentOrderDetailBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel
import faqsection.FaqSection
import kotlinx.coroutines.launch
import listitems.ItemAdapter
import listitems.ListItem
import logging.AppLogger
import login.LoginDirections
import mvi.MviFragment
import mvi.MviViewModel
import mvicontract.ViewEffect
import mvicontract.ViewState
import app.navigation.defaultNavOptions
import navhelpers.navigateTo
import navhelpers.navigateToDestination
import orderdetail.ContentState
import orderdetail.OrderDetailEffect
import orderdetail.OrderDetailEvent
import app.order.events.OrderDetailState
import app.order.events.OrderDetailViewModel
import orderdetailui.AllAccessoriesDirections
import orderdetailui.CancelOrderDirections
import orderdetailui.CancellationDetailsDirections
import orderdetailui.FaqArticlesDirections
import app.orderdetail.OrderDetailFragmentArgs
import orderdetailui.OrderDetailNavigator
import orderdetailui.OrderItemsItem
import orderdetailui.ProductDirections
import orderdetailui.ProductRatingDirections
import orderheader.CompactOrderHeaderItem
import orderheader.OrderHeaderItem
import orderstatus.OrderStatus
import productsupport.ProductSupportRoute
import productsupportitems.FaqSectionItem
import productsupportitems.ProductSupportItem
import recommendationsection.RecommendationsItem
import statuslayout.StatusOrientation
import statussupport.OrderStatusSupportItem
import theming.AppTheme
import timeline.ImageProvider
import timeline.TimelineItem
import uiextensions.configure
import uiextensions.navigate
import uiextensions.navigateUp
import javax.inject.Inject

class OrderDetailFragment : MviFragment(
    R.layout.fragment_order_detail,
), AccessoriesView.Navigator {

    @Inject
    lateinit var viewModelFactory: OrderDetailViewModel.Factory

    @Inject
    lateinit var imageProvider: ImageProvider

    @Inject
    lateinit var accessoriesViewModelFactory: AccessoriesViewModelFactory

    @Inject
    lateinit var logger: AppLogger

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Lazy, so the navigator is built on first use, after the fragment is attached, rather than
     * during construction.
     */
    val orderNavigator: OrderDetailNavigator by lazy { OrderDetailNavigator(this) }

    private val binding: FragmentOrderDetailBinding by viewBinding(FragmentOrderDetailBinding::bind)

    private val navArgs: OrderDetailFragmentArgs by navArgs()

    /**
     * Lives as long as the fragment, not its view; `setupRecycler` reattaches it to each new
     * RecyclerView.
     */
    private val adapter: ItemAdapter<ListItem> = ItemAdapter()

    /**
     * Scoped to this fragment and built by the injected factory; it is also handed to
     * `AccessoriesItem` so list rows share one instance.
     */
    private val productVM: AccessoriesViewModel by viewModels { accessoriesViewModelFactory }

    /**
     * Requires the `orderNumber` navigation argument; the view model loads that order.
     */
    override fun createViewModel(): MviViewModel = viewModelFactory.create(navArgs.orderNumber)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every creation so accessory navigation requests from the view model reach the
        // current fragment instance.
        productVM.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
    }

    /**
     * Any state other than `OrderDetailState` throws a ClassCastException here.
     */
    override fun renderState(state: ViewState) {
        val strongState = state as OrderDetailState
        val orderBinding = binding

        val toolbar = orderBinding.viewOrderDetailToolbar
        toolbar.configure()
        toolbar.setToolbarTitle(strongState.toolbarTitle)

        val pageData = strongState.pageData
        // The loader shows only for Loading and the list only for Content; an error or other state
        // hides both.
        orderBinding.viewOrderDetailLoader.setVisible(pageData is ContentState.Loading)
        val showContent = pageData is ContentState.Content
        orderBinding.viewOrderDetailContent.visibility = if (showContent) View.VISIBLE else View.GONE

        // The back listener is reattached on every render, replacing the previous one.
        orderBinding.viewOrderDetailToolbar.setOnIconTappedListener { navigateUp() }

        // For non-Content states the adapter keeps its last items, but the list stays hidden by
        // the visibility set above.
        if (pageData !is ContentState.Content) return

        with(pageData) {
            val header = this.headerData
            val items = ArrayList<ListItem>()
            val recommendations = this.recommendationsData
            val faq = this.faqArticles

            // With email support, a full header with status, support, login and
            // business-registration actions is shown. Otherwise a compact header is followed by a
            // separate vertical status-support block.
            if (header != null && header.isEmailSupport) {
                items.add(
                    OrderHeaderItem(
                        this.headerData,
                        { emitEvent(OrderDetailEvent.OrderStatusClicked) },
                        { emitEvent(OrderDetailEvent.CustomerServiceClicked) },
                        { emitEvent(OrderDetailEvent.LoginClicked) },
                        { emitEvent(OrderDetailEvent.CompleteBusinessRegistrationClicked(orderNumber)) },
                        this@OrderDetailFragment::handleOnCopyOrderNumberClicked,
                    )
                )
            } else {
                items.add(
                    CompactOrderHeaderItem(
                        this.orderNumber,
                        this.orderDate,
                        this@OrderDetailFragment::handleOnCopyOrderNumberClicked,
                    )
                )

                items.add(
                    OrderStatusSupportItem(
                        this.footer,
                        StatusOrientation.VERTICAL,
                        { emitEvent(OrderDetailEvent.StatusSupportClicked) },
                        { emitEvent(OrderDetailEvent.CustomerServiceClicked) },
                        { emitEvent(OrderDetailEvent.RegistrationFormClicked) },
                    )
                )
            }

            // The product support row is always added after the header, whatever the header
            // variant.
            items.add(
                ProductSupportItem(
                    this.productSupport,
                    { emitEvent(OrderDetailEvent.ProductRenbeBexClicked) },
                )
            )

            // The FAQ section needs both the flag and non-null FAQ data; either missing skips it
            // and the `FaqSeen` event.
            if (this.showInZeroWalletSection && faq != null) {
                val articles = faq.articles
                items.add(
                    FaqSectionItem(
                        FaqSection(getString(R.string.order_detail_faq_title), articles, null),
                        { emitEvent(OrderDetailEvent.FaqArticleClicked(it)) },
                        { emitEvent(OrderDetailEvent.ShowMoreFaqArticlesClicked) },
                    )
                )

                // Maps the header status to an analytics label, for example `OrderStatus.Paid`
                // gives "paid", while a null header or an unlisted status gives "unknown".
                val orderStatus = when (header?.status) {
                    OrderStatus.Created -> "created"
                    OrderStatus.Paid -> "paid"
                    OrderStatus.Packing -> "packing"
                    OrderStatus.Delivery -> "delivery"
                    OrderStatus.Delivered -> "delivered"
                    OrderStatus.Deleted -> "deleted"
                    else -> "unknown"
                }

                val faqArticlesCount = articles.size

                // Sent on every render that includes the section, so repeated renders report the
                // section again.
                emitEvent(OrderDetailEvent.FaqSeen(orderStatus, faqArticlesCount))
            }

            // Order items are always listed, after the optional FAQ section.
            items.add(OrderItemsItem(this.orderItems))

            // The timeline and cancellation notice appear only when their flags are set, in that
            // order.
            if (this.showTimeLine) {
                items.add(TimelineItem(TimelineItem.Data(this.timeLine), imageProvider))
            }

            if (this.showCancellationNotice) {
                items.add(CancellationNoticeItem { emitEvent(OrderDetailEvent.CancellationNoticeClicked) })
            }

            // Accessories and recommendations are added only when their data is non-null.
            this.accessories?.let {
                items.add(AccessoriesItem(it, productVM))
            }

            recommendations?.let {
                items.add(
                    RecommendationsItem(this@OrderDetailFragment.context, it) {
                        emitEvent(OrderDetailEvent.RecommendationClicked)
                    }
                )
            }

            // The Christmas theme gets its own illustration, every other theme the default one
            val drawableRes = when (this.theme) {
                is AppTheme.Default -> R.drawable.visit_customer_service_image
                is AppTheme.Christmas -> R.drawable.christmas_girl
                is AppTheme.Alternative -> R.drawable.visit_customer_service_image
            }

            // The customer service banner is always the last row, using the theme-selected
            // drawable.
            items.add(
                CustomerServiceBannerItem(
                    item = CustomerServiceBannerItem.Image(drawableRes),
                    onVisitOrderStatusClicked = { emitEvent(OrderDetailEvent.CustomerServiceBannerClicked) },
                )
            )

            // The whole list is rebuilt and submitted on each Content render.
            adapter.submitItems(items)

            // A present PDF file is sent back to the view model as an event on each render that
            // still holds it.
            this.pdfFile?.let {
                emitEvent(OrderDetailEvent.PdfFileReceived(it))
            }
        }
    }

    override fun handleEffect(effect: ViewEffect) {
        // Non-`OrderDetailEffect` values throw a ClassCastException.
        when (val orderEffect = effect as OrderDetailEffect) {
            is OrderDetailEffect.CopyOrderNumber -> {
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the clip label and the
                // toast share one string resource.
                val clipboard = requireContext().getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText(
                    getString(R.string.order_detail_copied_order_number_label),
                    orderEffect.copiedOrderNumber
                )
                clipboard.setPrimaryClip(clip)
                // Toasts are launched in the view lifecycle scope, so they are not shown once the
                // view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    Toast.makeText(
                        requireContext(),
                        R.string.order_detail_copied_order_number_label,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            is OrderDetailEffect.OpenFilteredBrowser ->
                orderNavigator.navController.navigateToDestination(
                    R.id.deeplinkGraph,
                    bundleFromPairs("url" to orderEffect.url)
                )
            is OrderDetailEffect.ConnectivityLost ->
                viewLifecycleOwner.lifecycleScope.launch {
                    Toast.makeText(
                        requireContext(),
                        R.string.connectivity_lost_modal_title,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            is OrderDetailEffect.ConnectivityGone ->
                viewLifecycleOwner.lifecycleScope.launch {
                    Toast.makeText(
                        requireContext(),
                        R.string.connectivity_gone_modal_title,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            is OrderDetailEffect.Close -> orderNavigator.navController.popBackStack()
            is OrderDetailEffect.OpenContactForm -> {
                val navigator = orderNavigator
                val url = orderEffect.contactFormUrl
                val title = getString(R.string.customer_service_title)
                // The title and URL are encoded before being placed into the route query.
                val route = "webViewFragment?title=${Uri.encode(title)}&url=${Uri.encode(url)}"
                    ?: throw IllegalStateException("Can't navigate to webview without the needed arguments")
                navigator.navController.navigate(route, defaultNavOptions())
            }
            is OrderDetailEffect.OpenProductSupport -> {
                val navigator = orderNavigator
                // "ORDER_DETAILS" is passed as the second route parameter, alongside the support
                // URL.
                navigator.navController.navigate(
                    ProductSupportRoute.create(ProductSupportRoute.Params(orderEffect.url, "ORDER_DETAILS")),
                    defaultNavOptions()
                )
            }
            is OrderDetailEffect.ShowFaqArticles -> orderNavigator.navController.navigateTo(
                FaqArticlesDirections(orderEffect.sectionId, orderEffect.startingArticleId)
            )
            is OrderDetailEffect.OpenProductRenbeBex -> {
                val navigator = orderNavigator
                navigator.navController.navigate(
                    "productRenbeBex/".plus(orderEffect.productId),
                    defaultNavOptions()
                )
            }
            is OrderDetailEffect.GoToLogin -> orderNavigator.navController.navigateTo(
                LoginDirections(LoginScreenViewSource.ORDER)
            )
            is OrderDetailEffect.CancelOrder -> orderNavigator.navController.navigateTo(
                CancelOrderDirections(navArgs.orderNumber)
            )
            is OrderDetailEffect.CancellationFormCompleted -> navigateUp()
            is OrderDetailEffect.ShowProductRating -> orderNavigator.navController.navigateTo(
                ProductRatingDirections(orderEffect.reviewId)
            )
            is OrderDetailEffect.ShowDetailedCancellation -> orderNavigator.navController.navigateTo(
                CancellationDetailsDirections(orderEffect.reviewId)
            )
            is OrderDetailEffect.CallPhone -> {
                val navigator = orderNavigator
                val phoneNumber = orderEffect.phoneNumber
                val context = context
                // If the fragment is detached, context is null and the dial request is silently
                // dropped.
                if (context != null) {
                    navigator.openDialer(context, phoneNumber)
                }
            }
            is OrderDetailEffect.OpenPdf -> {
                val file = orderEffect.fileUri
                // This is skipped when no context is available.
                context?.let { context ->
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        val pdfFileUri = FileProvider.c(context, "eu.telmetix.shop").a(file)
                        // The MIME type is looked up from the "pdf" extension, so viewers matching
                        // application/pdf are offered.
                        setDataAndType(pdfFileUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"))
                        // Without this flag the receiving app could not read the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // Starting the activity fails when no app can handle the intent; any throwable
                    // is logged rather than crashing the screen.
                    try {
                        startActivity(intent)
                    } catch (e: Throwable) {
                        logger.log(
                            "User does not have a corresponding app on the phone to open pdf file: $e",
                            emptyMap()
                        )
                    }
                }
            }
            is OrderDetailEffect.OpenDeepLink -> {
                val navigator = orderNavigator
                val uri = orderEffect.uri
                navigator.navController.navigateToDestination(R.id.deeplinkGraph, stringBundleOf("url", uri))
            }
        }
    }

    /**
     * This navigator callback comes from the accessories view model; the artifact id may be null.
     */
    override fun navigateToAllAccessories(title: String, recommendationsArtifactId: String?) {
        navigate(AllAccessoriesDirections(title, recommendationsArtifactId))
    }

    override fun navigateToProduct(title: String, id: String, slug: String) {
        // The argument order differs from the parameters: id and slug come before title.
        navigate(ProductDirections(id, slug, title))
    }

    private fun setupRecycler() {
        binding.viewOrderDetailContent.apply {
            // A vertical linear list; the adapter field is reused so items survive view
            // recreation.
            layoutManager = LinearLayoutManager(activity)
            adapter = this@OrderDetailFragment.adapter
        }
    }

    /**
     * A function reference is used by both header variants, so the copy action stays the same for
     * each.
     */
    private fun handleOnCopyOrderNumberClicked() {
        emitEvent(OrderDetailEvent.CopyOrderNumberClicked)
    }
}
