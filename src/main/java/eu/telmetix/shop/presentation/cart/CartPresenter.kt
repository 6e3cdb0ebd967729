/*
 * Builds the cart's view-state stream from three sources: intents from the fragment's relays,
 * start actions, and cart changes from cartApi. They are merged, moved to the main thread and
 * folded by CartViewStateReducer, starting from the state the caller passes in. Each new state
 * goes to CartViewStateConsumer before the caller receives it.
 */
package eu.telmetix.shop.presentation.cart

import Fq.g_2
import Fq.i_2
import Fq.j_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import cartdomain.CartNavigator
import cartdomain.CartStartAction
import cartdomain.CartUpdateFunction
import cartdomain.CartUpdateMapper
import cartdomain.CartView
import cartdomain.CartViewStateConsumer
import cartdomain.CartViewStateReducer
import cartdomain.DefaultCartNavigator
import cartstate.CartApi
import common.ViewStateMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable
import logging.Logger
import platform.DefaultEventFactory
import platform.EventFactory
import repository.CartRepository
import repository.DefaultCartRepository
import scheduling.SchedulerProvider
import session.SessionStore

open class CartPresenter(
	cartRepository: DefaultCartRepository,
	fragment: CartFragment,
	val viewStateMapper: ViewStateMapper,
	val cartApi: CartApi,
	navigator: DefaultCartNavigator,
	val logger: Logger,
	val scheduler: SchedulerProvider,
	val sessionStore: SessionStore,
	eventFactory: DefaultEventFactory
) {

	/**
	 * Concrete constructor types are held under their interface types.
	 */
	val cartRepository: CartRepository = cartRepository
	val fragment: CartView = fragment
	val navigator: CartNavigator = navigator
	val eventFactory: EventFactory = eventFactory

	fun processState(viewState: CartViewState): Observable<CartViewState> {
		// Cart changes are collected on Dispatchers.Main, mapped by CartUpdateMapper, then by
		// CartUpdateFunction.
		val cartUpdates = ObservableMap(
			cartApi.cartChanges
				.asObservable(Dispatchers.Main)
				.map(CartUpdateMapper),
			CartUpdateFunction(this)
		)

		// The cast cannot fail, since the constructor only accepts a CartFragment; it gives access
		// to the relays.
		val view = fragment as CartFragment
		val intents = Observable.mergeArray(
			view.viewLoadedRelay,
			view.cartLoadRelay,
			view.backNavigationRelay,
			view.errorRelay,
			view.wishlistRelay,
			view.intentRelay
		).flatMap(::handleIntent)

		val startActions = i_2(j_2.a, CartStartAction(this))

		// scan emits the seed state first, then one reduced state per merged event.
		return g_2(Observable.merge(Observable.merge(intents, startActions), cartUpdates))
			.observeOn(AndroidSchedulers.mainThread())
			.scan(viewState, CartViewStateReducer)
			.doOnNext(CartViewStateConsumer(this))
			// On failure the whole state stream is rebuilt from the given state.
			.onErrorResumeNext(Observable.defer { processState(viewState) })
	}

	/**
	 * Wraps each intent in a single-item Observable, so the flatMap above passes intents through
	 * unchanged.
	 */
	private fun handleIntent(intent: CartIntent): Observable<CartIntent> = Observable.just(intent)
}
