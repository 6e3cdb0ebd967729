/*
 * Builds the scan-product screen's stream of view states. Fragment intents and scan-button clicks
 * are merged, passed through DistinctStream and handled into partial states. An empty stream
 * carrying a subscribe action is merged in, and the result is folded on the main thread from the
 * caller's initial state, with each state handed to ScanViewStateConsumer. If anything upstream
 * fails, the stream switches to one built from ScanViewStateSource and the same initial state.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct

import data.DataSource

import extensions.clicks

import logging.Logger

import navigation.Navigator

import rx.Stream

import rxmain.MainThreadSchedulers

import rxstreams.ActionStream
import rxstreams.CallableStream
import rxstreams.DistinctStream
import rxstreams.EmptyStream
import rxstreams.ErrorResumeStream
import rxstreams.MapStream

import scanning.ScanHandleIntentReference
import scanning.ScanProductInteractor
import scanning.ScanProductInteractorImpl
import scanning.ScanProductView
import scanning.ScanProductViewState
import scanning.ScanSubscribeAction
import scanning.ScanViewStateConsumer
import scanning.ScanViewStateReducer
import scanning.ScanViewStateSource

import schedulers.AppSchedulerProvider
import schedulers.SchedulerProvider

import tracking.Tracker

class ScanProductPresenter(
    schedulers: AppSchedulerProvider,
    val logger: Logger,
    view: ScanProductFragment,
    val dataSource: DataSource,
    interactor: ScanProductInteractorImpl,
    val tracker: Tracker,
    val navigator: Navigator
) {
    /**
     * The constructor takes concrete types, but these fields store them as their interfaces; the
     * rest of the class sees only the interfaces.
     */
    val schedulers: SchedulerProvider = schedulers
    val view: ScanProductView = view
    val interactor: ScanProductInteractor = interactor

    fun viewStates(initialState: ScanProductViewState): ErrorResumeStream<ScanProductViewState> {
        // This cast always succeeds because view is assigned from the ScanProductFragment
        // parameter. The fragment type is what gives access to binding and intents.
        val fragment = view as ScanProductFragment

        // Intents from the fragment together with the scan button clicks
        val scanButtonClicks = fragment.binding.scanButton.clicks()
        // Each scan-button click is turned into an intent by ScanClickMapper, so clicks and
        // fragment intents share one intent type.
        val clickIntents = MapStream(scanButtonClicks, ScanClickMapper)
        val intents = DistinctStream(Stream.merge(fragment.intents, clickIntents))

        // Each intent is flat-mapped through ScanHandleIntentReference. It is bound to this
        // presenter and to handleIntent by name and descriptor: it takes a ScanProductIntent and
        // returns an Observable of partial states.
        val partialStates = intents.flatMap(
            ScanHandleIntentReference(
                1,
                this,
                ScanProductPresenter::class.java,
                "handleIntent",
                "handleIntent(Leu/telmetix/shop/presentation/gartatec/stores/inthestore/scanproduct/ScanProductIntent;)Lio/reactivex/Observable;",
                0
            )
        )
        // This is built on EmptyStream.INSTANCE, so it adds no partial states of its own. It only
        // carries ScanSubscribeAction, bound to this presenter, into the merge.
        val subscribeActions = ActionStream(EmptyStream.INSTANCE, ScanSubscribeAction(this))

        // observeOn comes before scan, so the reducer and the consumer both run on the main
        // thread. The scan is seeded with initialState.
        val viewStates = Stream.merge(partialStates, subscribeActions)
            .observeOn(MainThreadSchedulers.mainThread())
            .scan(initialState, ScanViewStateReducer)
            .doOnNext(ScanViewStateConsumer(this))

        // On error the failed chain is replaced by the stream from ScanViewStateSource, built with
        // initialState. The screen therefore gets a state instead of an error.
        return viewStates.onErrorResumeNext(CallableStream(ScanViewStateSource(this, initialState, 0)))
    }
}
