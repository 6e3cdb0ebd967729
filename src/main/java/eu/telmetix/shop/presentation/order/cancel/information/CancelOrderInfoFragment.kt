/*
 * Shows the cancel-order information screen as a full-screen dialog whose body is an HTML string
 * resource. Every link in that text is swapped for a CustomerServiceLinkSpan, so a tap goes to the
 * view model instead of opening the link's own URL. The fragment sends events to
 * CancelOrderInfoViewModel and carries out the navigation commands it gets back: going up the nav
 * stack or opening a web view. Injection in onCreate must come before the lazily created view
 * model is first read.
 */
package eu.telmetix.shop.presentation.order.cancel.information

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.getSpans
import androidx.fragment.app.viewModels
import app.common2.ViewModelFactory
import databinding.FragmentCancelOrderInformationOverlayBinding
import app.ui.dialog2.FullScreenDialogFragment
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import extensions.navigateToWebViewFragment
import extensions.observeLiveData
import injection.FragmentInjector
import javax.inject.Inject
import nav.NavControllerLookup
import by.kirich1409.viewbindingdelegate.viewBinding

class CancelOrderInfoFragment : FullScreenDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<CancelOrderInfoViewModel>

    val viewModel by viewModels<CancelOrderInfoViewModel> { viewModelFactory }
    val binding by viewBinding(FragmentCancelOrderInformationOverlayBinding::bind)

    override val toolbarId = R.id.view_cancel_order_info_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory, which the lazy viewModel delegate needs on first access in
        // onViewCreated or onResume.
        FragmentInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_cancel_order_information_overlay, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so the screen is tracked each time it becomes visible again, not
        // only once.
        viewModel.onEvent(CancelOrderInfoEvent.ResumeEvent.Resumed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each navigation command the view model emits is routed to navigate below.
        observeLiveData(viewModel.events, ::navigate)

        binding.run {
            toolbar.render(
                ToolbarMolecule.Model(
                    R.drawable.ic_arrow_back,
                    titleResourceId = R.string.cancel_order_information_title
                )
            )

            // Links in the HTML text are replaced by spans that open customer service
            text.text = SpannableStringBuilder(
                Html.fromHtml(
                    getString(R.string.cancel_order_information_text),
                    Html.FROM_HTML_MODE_LEGACY
                )
            ).apply {
                // Html.fromHtml returns an immutable Spanned, so the builder copy is what allows
                // setSpan and removeSpan. Copying start, end and flags makes each new span cover
                // exactly the old link text.
                getSpans<URLSpan>(0, length).forEach {
                    setSpan(
                        CustomerServiceLinkSpan(this@CancelOrderInfoFragment),
                        getSpanStart(it),
                        getSpanEnd(it),
                        getSpanFlags(it)
                    )
                    // Removing the URLSpan leaves the customer service span as the only clickable
                    // span on that text.
                    removeSpan(it)
                }
            }

            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick.
            text.movementMethod = LinkMovementMethod.getInstance()

            toolbar.setOnIconTappedListener {
                // The icon tap sends Created, which the view model answers with Back.
                viewModel.onEvent(CancelOrderInfoEvent.Created)
            }
        }
    }

    private fun navigate(effect: CancelOrderInfoNavigationCommand) {
        when (effect) {
            // Back goes up one level; the customer service URL opens in a web view titled with the
            // customer service string.
            CancelOrderInfoNavigationCommand.Back -> NavControllerLookup.findNavController(this).navigateUp()
            is CancelOrderInfoNavigationCommand.ToCustomerService -> navigateToWebViewFragment(effect.url, getString(R.string.customer_service_title))
        }
    }
}
