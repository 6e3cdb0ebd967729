/*
 * Shows an insurance summary for a product in one of two layouts: a plain list of items, or a full
 * package with covered items, conditions, deductible and legal links. A view model is assigned
 * from outside, and currentViewState must be set before the view is attached. On attach, the view
 * observes the view model's state LiveData, hands it the initial state, and forwards this view's
 * two event relays to it. Each emitted ViewState goes through render, which fills the bindings and
 * adapters. On detach, the observer is removed and the subscriptions are cleared, so each attach
 * starts fresh.
 */
package eu.telmetix.shop.presentation.product.insurance

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import callbacks.Callbacks

import composite.DisposableBag

import coverage.CoveredViewState

import covered.CoveredEntry
import covered.CoveredSection

import databinding.ProductInsuranceSummaryViewBinding

import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.overlay.insuranceexplanation.InsuranceExplanationViewState
import eu.telmetix.shop.presentation.product.insurance.image.InsuranceImageViewState
import eu.telmetix.shop.presentation.product.insurance.insurancepackage.conditions.ConditionsContainer
import eu.telmetix.shop.presentation.product.insurance.insurancepackage.conditions.VelraVoConditionsView
import eu.telmetix.shop.presentation.product.insurance.insurancepackage.deductibles.VelraVoDeductibleView
import eu.telmetix.shop.presentation.product.insurance.insurancepackage.altavan.VelraVoAltavanViewState

import groupitems.ProductInsuranceGroupItem

import java.util.concurrent.TimeUnit

import kotlinx.parcelize.Parcelize

import listadapter.Condition
import listadapter.ConditionsHolder

import listeners.VelraVoItemClickListener

import logging.AppLogger

import observers.CallbackObserver

import relay.EventRelay

import io.reactivex.rxjava3.kotlin.addTo

import spans.LinkText

import views.onClick

class VelraVoSummaryView : ConstraintLayout {

    /**
     * Bound to the inflated child layout, not to this ConstraintLayout itself.
     */
    val binding: ProductInsuranceSummaryViewBinding
    /**
     * Shared by both states, which fill it with different item types: VelraVoItem rows for Default
     * and ProductInsuranceGroupItem rows for InsurancePackage.
     */
    val insuranceItemsAdapter = ConditionsHolder<Condition>()
    /**
     * Only attached to coveredItemsRecycler in the InsurancePackage state.
     */
    val coveredItemsAdapter = ConditionsHolder<Condition>()

    var viewModel: VelraVoSummaryViewModel? = null

    /**
     * Taps from links and items are pushed here; onAttachedToWindow relays them, throttled, to the
     * view model.
     */
    val events = EventRelay<ViewEvent>()

    /**
     * Passed into each CoveredSection so that taps inside the covered list reach the view model
     * without throttling.
     */
    val coveredItemEvents = EventRelay<CoveredEntry.Event>()

    val disposables = DisposableBag()

    /**
     * Recreated on every attach, so the instance removed on detach is the one registered on the
     * matching attach.
     */
    lateinit var observer: Observer<ViewState>
    /**
     * Must be assigned before the view is attached, because onAttachedToWindow reads it to
     * initialize the view model.
     */
    lateinit var currentViewState: ViewState

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflating with attachToRoot false and then calling addView makes the layout root a
        // single child of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.product_insurance_summary_view, this, false)
        this.addView(view)
        binding = ProductInsuranceSummaryViewBinding.bind(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observer = Observer(::render)

        val pVm = viewModel
        if (pVm == null) {
            AppLogger.error("View model is not set in the InstallationServicesView")
        } else {
            // observeForever is not bound to a lifecycle, which is why onDetachedFromWindow has to
            // remove the observer. Registering before initialize lets whatever the view model
            // publishes reach render.
            pVm.viewState.observeForever(observer)
            pVm.initialize(currentViewState)
            val eventObserver = CallbackObserver<ViewEvent>(
                { pVm.onViewEvent(it) },
                Callbacks.ON_ERROR_MISSING,
                Callbacks.EMPTY_ACTION
            )
            // Clicks pass a one-second throttle before reaching the view model, so a rapid double
            // tap is not handled as two separate events.
            events.throttle(1L, TimeUnit.SECONDS).subscribe(eventObserver)
            eventObserver.addTo(disposables)
            val coveredItemObserver = CallbackObserver<CoveredEntry.Event>(
                { pVm.onCoveredItemEvent(it) },
                Callbacks.ON_ERROR_MISSING,
                Callbacks.EMPTY_ACTION
            )
            coveredItemEvents.subscribe(coveredItemObserver)
            coveredItemObserver.addTo(disposables)
        }
    }

    /**
     * The DisposableBag is reused across attaches. Clearing drops this attach's subscriptions and
     * keeps the bag usable, so the next attach's addTo calls keep their new subscriptions.
     */
    override fun onDetachedFromWindow() {
        viewModel?.viewState?.removeObserver(observer)
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun render(viewState: ViewState) {
        binding.title.text = viewState.title
        // The adapter is reassigned on every render, whichever state arrives.
        binding.insuranceItemsRecycler.adapter = insuranceItemsAdapter
        binding.description.text = viewState.description

        // A null image state leaves the image view showing whatever it showed before.
        viewState.insuranceImageViewState?.let { binding.image.setViewState(it) }
        when (viewState) {
            is ViewState.Default -> {
                // In the Default state, every package-only section is hidden, so only the title,
                // description, image and item list remain.
                binding.group.visibility = View.GONE
                binding.conditionsView.visibility = View.GONE
                binding.deductibleView.visibility = View.GONE
                binding.coveredItemsRecycler.visibility = View.GONE
                insuranceItemsAdapter.update(viewState.velraVoItems.map { VelraVoItem(it) })
                // The listener is built from this render's viewState, so item taps refer to the
                // state currently shown.
                insuranceItemsAdapter.itemClickListener = VelraVoItemClickListener(this, viewState)
            }
            is ViewState.InsurancePackage -> {
                binding.group.visibility = View.VISIBLE
                binding.conditionsView.visibility = View.VISIBLE
                binding.deductibleView.visibility = View.VISIBLE
                binding.coveredItemsRecycler.visibility = View.VISIBLE
                binding.coveredItemsRecycler.adapter = coveredItemsAdapter

                // With no covered items, the covered adapter keeps its previous content. Otherwise
                // it gets exactly one section whose entries all start collapsed (the false flag).
                viewState.coveredViewState?.let { coveredItems ->
                    coveredItemsAdapter.update(
                        listOf(
                            CoveredSection(
                                CoveredSection.ViewState(
                                    context.getString(R.string.product_insurance_covered_title),
                                    coveredItems.map { item ->
                                        CoveredEntry.Item(item.title, item.description, item.details, false)
                                    }),
                                coveredItemEvents
                            )
                        )
                    )
                }
                insuranceItemsAdapter.update(viewState.velraVoGroupItems.map { ProductInsuranceGroupItem(it) })
                // The handler captures this render's ipidUrl, so a later render with a new URL
                // installs a handler for that URL.
                binding.ipidLink.onClick {
                    events.accept(ViewEvent.InsuranceIpidLinkTapped(viewState.ipidUrl))
                }
                // Inside this block, altavanViewState and termsAndConditionsUrl come from the
                // InsurancePackage state.
                with(viewState) {
                    liabilityCondition?.apply {
                        // Here title and details belong to the deductible view's binding, and
                        // this@apply refers to liabilityCondition. When liabilityCondition is
                        // null, the deductible view keeps its old text.
                        with(binding.deductibleView.binding) {
                            title.text = this@apply.title
                            (details as TextView).text = this@apply.description
                        }
                    }
                    binding.altavanLink.onClick {
                        events.accept(ViewEvent.InsuranceAltavanLinkTapped(altavanViewState))
                    }
                    val linksText = context.getString(R.string.product_insurance_links)
                    val builder = SpannableStringBuilder(linksText)
                    // The link action is attached through the builder wrapping this
                    // SpannableStringBuilder, which is why builder, not linksText, is set as the
                    // text below.
                    LinkText.Builder(builder, context, SpannableString(linksText)).apply {
                        link {
                            events.accept(
                                ViewEvent.InsuranceTermsAndConditionsLinkTapped(
                                    termsAndConditionsUrl
                                )
                            )
                        }
                    }
                    binding.linksText.run {
                        text = SpannableString(builder)
                        // Without LinkMovementMethod, clickable spans in a TextView do not respond
                        // to taps.
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                }

                viewState.conditionsViewState?.let { conditionsViewState ->
                    with(binding.conditionsView) {
                        // Inside with(binding.conditionsView), binding, title and conditionsHolder
                        // resolve to the conditions view's own members, not to this summary's
                        // binding.
                        binding.title.text = conditionsViewState.title
                        (binding.conditionsRecycler as RecyclerView).adapter = conditionsHolder
                        conditionsHolder.update(conditionsViewState.conditions.map {
                            ConditionsContainer(
                                it
                            )
                        })
                    }
                }
            }
        }
    }

    sealed class ViewState(
        open val title: String,
        open val insuranceImageViewState: InsuranceImageViewState?,
        open val description: String
    ) : Parcelable {

        /**
         * The full package layout. Its nullable sections leave the matching views as they were
         * when null, and the three link targets are required.
         */
        @Parcelize
        data class InsurancePackage constructor(
            override val title: String,
            override val insuranceImageViewState: InsuranceImageViewState?,
            override val description: String,
            @JvmField
            val velraVoGroupItems: List<ProductInsuranceGroupItem.ViewState>,
            @JvmField
            val ipidUrl: String,
            @JvmField
            val termsAndConditionsUrl: String,
            @JvmField
            val altavanViewState: VelraVoAltavanViewState,
            @JvmField
            val conditionsViewState: VelraVoConditionsView.ViewState?,
            @JvmField
            val liabilityCondition: VelraVoDeductibleView.ViewState?,
            @JvmField
            val coveredViewState: List<CoveredViewState>?,
        ) : ViewState(title, insuranceImageViewState, description)

        /**
         * The simple layout, which carries only a flat list of items.
         */
        @Parcelize
        data class Default constructor(
            override val title: String,
            override val insuranceImageViewState: InsuranceImageViewState?,
            override val description: String,
            @JvmField
            val velraVoItems: List<VelraVoItem.ViewState>
        ) : ViewState(title, insuranceImageViewState, description)
    }

    /**
     * Everything the view model can receive from this view through events. Most of these wrap the
     * URL or nested state needed to act on the tap.
     */
    sealed class ViewEvent {

        data class InsuranceAltavanLinkTapped(val viewState: VelraVoAltavanViewState) : ViewEvent()
        data class InsuranceIpidLinkTapped(val url: String) : ViewEvent()
        data class InsuranceTermsAndConditionsLinkTapped(val url: String) : ViewEvent()
        object NoDataEvent : ViewEvent()
        data class InsuranceExplanationTapped(
            val index: Int,
            val size: Int,
            val viewState: InsuranceExplanationViewState
        ) : ViewEvent()

        /**
         * Carries the tapped entry's position together with its expanded flag.
         */
        data class InsuranceCoveredItemTapped(val isExpanded: Boolean, val index: Int) : ViewEvent()
    }

    /**
     * A callback contract with one method for each kind of link or explanation tap that ViewEvent
     * also models.
     */
    interface LinkListener {
        fun onIpidLinkTapped(url: String)

        fun onTermsAndConditionsLinkTapped(url: String)

        fun onAltavanLinkTapped(viewState: VelraVoAltavanViewState)

        fun onInsuranceExplanationTapped(viewState: InsuranceExplanationViewState)
    }

    companion object {

        const val ZERO = 0
    }
}
