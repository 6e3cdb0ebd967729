/*
 * Builds the order-detail screen's stream of view states from two sources. The first is an account
 * lookup followed by an order load, which runs only for an idle state. The second is the
 * fragment's user intents, which are mapped and passed through an intent processor. Both sources
 * are merged, folded onto the given state on the main thread, and swapped for a fallback stream on
 * error.
 */
package eu.telmetix.shop.presentation.order.detail

import account.AccountRepository

import actions.ActionButtonItem

import analytics.AnalyticsLogger

import formatting.Formatter

import intentmappers.ActionIntentMapper
import intentmappers.CancelIntentMapper
import intentmappers.ToolbarBackMapper

import intents.IntentHandler

import interactors.Interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Provider

import navigation.Navigator

import orderdetail.OrderDetailErrorHandler
import orderdetail.OrderDetailIntentMapper
import orderdetail.OrderDetailIntentProcessor
import orderdetail.OrderDetailStatus
import orderdetail.OrderDetailSubscribeHandler
import orderdetail.OrderDetailView
import orderdetail.OrderDetailViewState

import orderdetailmappers.InvoiceIntentMapper
import orderdetailmappers.OrderLoader
import orderdetailmappers.ProductIntentMapper

import orderfallback.OrderDetailErrorFallback

import orderitems.OrderDetailItem

import ordermapping.OrderMapper
import ordermapping.OrderStateMapper

import strings.StringProvider

import toolbar.ToolbarIntent

class OrderDetailPresenter(
    val view: OrderDetailView,
    val repositoryProvider: Provider<AccountRepository>,
    val stateMapper: OrderStateMapper,
    val intentHandler: IntentHandler,
    val interactor: Interactor,
    val tracker: AnalyticsLogger,
    val navigator: Navigator,
    val orderMapper: OrderMapper,
    val formatter: Formatter,
    val stringProvider: StringProvider
) {

    var pendingSubscription: OrderDetailStatus.Loaded? = null

    /**
     * Intents come from the toolbar's navigation clicks and from five click subtypes filtered out
     * of the one intentHandler subject, each with its own mapper. Action-button clicks are also
     * mapped, while the refresh, load, retry and content subjects pass through unmapped. Each
     * ofType drops every other subtype, so a click reaches only its own mapper.
     */
    fun observeViewState(viewState: OrderDetailViewState): Observable<OrderDetailViewState> {
        val id = viewState.orderId
        // Only load the order when nothing has been loaded yet
        val loading = if (viewState.status == OrderDetailStatus.Idle)
            // For example, a state restored after recreation with a non-Idle status gets an empty
            // source, so only intents update it. The repository is taken from the provider when
            // this method runs, not on subscription.
            repositoryProvider.get()
                .getAccount()
                .toObservable()
                .flatMap(
                    OrderLoader(this, id),
                    false,
                    Int.MAX_VALUE
                )
        else
            Observable.empty()
        // The view must be an OrderDetailFragment, whose binding and subjects are read directly;
        // onStart calls this method after the view exists.
        val fragment = view as OrderDetailFragment
        // Load results go straight to scan and skip the intent processor, whose flatMap has no
        // concurrency limit and does not delay errors. Switching to the main thread before scan
        // keeps the reducer there. scan emits viewState first, and on error the deferred fallback
        // is given the original viewState, not the latest reduced one.
        return loading
            .mergeWith(
                Observable.mergeArray(
                    fragment.binding.viewOrderDetailToolbar.intents
                        .ofType(ToolbarIntent.NavigationClicked::class.java)
                        .map(ToolbarBackMapper),
                    fragment.intentHandler
                        .ofType(OrderDetailItem.Intent.PhoneClicked::class.java)
                        .map(OrderDetailIntentMapper(fragment, 0)),
                    fragment.refreshHandler,
                    fragment.loadHandler,
                    fragment.retryHandler,
                    fragment.actionHandler
                        .ofType(ActionButtonItem.Intent.Clicked::class.java)
                        .map(ActionIntentMapper),
                    fragment.intentHandler
                        .ofType(OrderDetailItem.Intent.ProductClicked::class.java)
                        .map(ProductIntentMapper),
                    fragment.contentHandler,
                    fragment.intentHandler
                        .ofType(OrderDetailItem.Intent.CancelClicked::class.java)
                        .map(CancelIntentMapper),
                    fragment.intentHandler
                        .ofType(OrderDetailItem.Intent.EmailClicked::class.java)
                        .map(OrderDetailIntentMapper(fragment, 1)),
                    fragment.intentHandler
                        .ofType(OrderDetailItem.Intent.InvoiceClicked::class.java)
                        .map(InvoiceIntentMapper)
                )
                    .flatMap(OrderDetailIntentProcessor(this, 0), false, Int.MAX_VALUE)
            )
            // Emits nothing, only runs the side effect when subscribed
            .mergeWith(Observable.empty<Nothing>().doOnSubscribe(OrderDetailSubscribeHandler(this, id, 0)))
            .observeOn(AndroidSchedulers.mainThread())
            .scan(viewState, OrderDetailViewState::reduce)
            .doOnError(OrderDetailErrorHandler(this, 0))
            .onErrorResumeNext(Observable.defer(OrderDetailErrorFallback(this, viewState)))
    }

}
