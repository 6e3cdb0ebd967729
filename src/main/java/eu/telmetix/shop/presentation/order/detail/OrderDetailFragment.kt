/*
 * Shows one order's details in a list and keeps its view state across recreation. onCreate
 * restores the state from the saved bundle or builds it from the navigation order id. Each onStart
 * hands that state to the injected presenter as the seed and renders what comes back, and onStop
 * clears that subscription. The presenter reads this fragment's binding and publish subjects
 * directly and merges them as the screen's intents.
 */
package eu.telmetix.shop.presentation.order.detail

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import actions.ActionButtonItem

import adapter.ItemAdapter
import adapter.ItemViewHolder

import analytics.AnalyticsLogger

import common.Injector
import common.addDecoration

import decorations.DividerDecoration

import eu.telmetix.shop.R
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.shop.presentation.databinding.FragmentOrderDetailBinding

import factories.ViewModelFactory

import images.ImageLoader

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import lifecycle.StateTracker

import orderdetail.OrderDetailFragmentArgs
import orderdetail.OrderDetailIntent
import orderdetail.OrderDetailView
import orderdetail.OrderDetailViewState

import orderitems.OrderDetailItem

import orderrendering.OrderDetailRenderer

class OrderDetailFragment : Fragment(R.layout.fragment_order_detail), OrderDetailView {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigator: AnalyticsLogger

    val binding by viewBinding(FragmentOrderDetailBinding::bind)
    val compositeDisposable = CompositeDisposable()
    lateinit var currentViewState: OrderDetailViewState
    var menuHelper: PopupMenu? = null
    /**
     * Publish subjects forward only what arrives while something is subscribed, so events sent
     * between onStop and the next onStart are dropped.
     */
    val contentHandler = PublishSubject.create<OrderDetailIntent.Content>()
    val itemAdapter = ItemAdapter<ItemViewHolder>()
    val viewModel by navArgs<OrderDetailFragmentArgs>()
    val loadHandler = PublishSubject.create<OrderDetailIntent.Load>()
    val retryHandler = PublishSubject.create<OrderDetailIntent.Retry>()
    val actionHandler = PublishSubject.create<ActionButtonItem.Intent>()
    val intentHandler = PublishSubject.create<OrderDetailItem.Intent>()
    val refreshHandler = PublishSubject.create<OrderDetailIntent.Refresh>()

    @Inject
    lateinit var presenter: OrderDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.inject(this)
        if (savedInstanceState != null) {
            StateTracker.track(this)

            // A missing or null entry leaves the property uninitialized, and the check below
            // covers that case.
            savedInstanceState.getParcelable<OrderDetailViewState>(KEY_STATE)?.let { viewState ->
                currentViewState = viewState
            }
        }
        // Reached on first creation or when the bundle held no state; for example, navigating with
        // an order id gives a fresh state for that id.
        if (::currentViewState.isInitialized.not()) {
            currentViewState = OrderDetailViewState(viewModel.orderId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        StateTracker.track(this)
        // Saves the current state so that onCreate can restore it after recreation.
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so the binding that the presenter reads is available
        // here.
        val viewObservable = presenter.observeViewState(currentViewState)
        viewObservable.subscribe(OrderDetailRenderer(this)).addTo(compositeDisposable)
    }

    override fun onStop() {
        // clear, not dispose, keeps the container usable for the subscription added by the next
        // onStart.
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.viewOrderDetailContent) {
            layoutManager = LinearLayoutManager(activity)
            adapter = itemAdapter
            addDecoration(DividerDecoration(1))
        }
    }

    companion object {
        private const val KEY_STATE = "KEY_STATE"
    }

}
