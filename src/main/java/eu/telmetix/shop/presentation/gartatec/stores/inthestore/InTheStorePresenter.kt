/*
 * Turns the in-the-store screen's user intents into a stream of view states. Toolbar back clicks,
 * content intents and order-list intents are processed into results. The results are folded onto a
 * starting state on the main thread, and the stream is replaced by a fallback if it fails.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore

import analytics.AnalyticsLogger

import instore.InTheStoreSideEffect
import instore.InTheStoreView
import instore.InTheStoreViewState

import interactors.Interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import resources.ResourceProvider

import scheduling.SchedulerProvider

import storefallback.InTheStoreErrorFallback

import storemappers.StoreContentMapper
import storemappers.StoreToolbarMapper

import storeprocessing.InTheStoreIntentProcessor

import toolbar.ToolbarIntent

class InTheStorePresenter(
    val interactor: Interactor,
    val tracker: AnalyticsLogger,
    val view: InTheStoreView,
    val scheduler: SchedulerProvider,
    val resourceProvider: ResourceProvider
) {

    fun observeState(state: InTheStoreViewState): Observable<InTheStoreViewState> {
        // The view must be an InTheStoreFragment; any other implementation makes this cast throw.
        val fragment = view as InTheStoreFragment
        // Without a created view the binding can't be read, so no intents are merged, but scan
        // still emits the seed state.
        val intents = if (fragment.view == null) {
            Observable.empty()
        } else {
            val binding = fragment.binding
            Observable.mergeArray(
                binding.viewInTheStoreToolbar.intents
                    .ofType(ToolbarIntent.NavigationClicked::class.java)
                    .map(StoreToolbarMapper),
                binding.viewInTheStoreContent.intents.map(StoreContentMapper),
                fragment.orderListIntent
            )
        }
        // Intent processing runs concurrently with no limit and does not delay errors, so one
        // failing result stream ends the chain and triggers the fallback.
        return intents
            .flatMap(InTheStoreIntentProcessor(this), false, Int.MAX_VALUE)
            // Emits nothing, only runs the side effect when subscribed
            .mergeWith(Observable.empty<Nothing>().doOnSubscribe(InTheStoreSideEffect(this, 1)))
            .observeOn(AndroidSchedulers.mainThread())
            .scan(state, InTheStoreViewState::reduce)
            .doOnError(InTheStoreSideEffect(this, 0))
            .onErrorResumeNext(Observable.defer(InTheStoreErrorFallback(this, state)))
    }

}
