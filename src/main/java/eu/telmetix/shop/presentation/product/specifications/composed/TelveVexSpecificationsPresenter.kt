/*
 * Builds the state stream for the composed specifications screen. Toolbar navigation clicks,
 * fragment events and the fragment's own intents are merged, handleIntent turns each intent into
 * effects, and each effect's reduce folds them into states starting from the given params. Unlike
 * the other specifications presenter, loading on start depends on the mode and tracking is not
 * optional. Errors go to the logger, and a Callable rebuilds the pipeline from the original
 * params.
 */
package eu.telmetix.shop.presentation.product.specifications.composed

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import Fq.v_2

import composed.ComposedProductSpecificationsInteractor
import composed.ComposedProductSpecificationsInteractorImpl
import composed.ComposedProductSpecificationsNavigator
import composed.ComposedProductSpecificationsView

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent

import io.reactivex.Observable

import java.util.concurrent.Callable

import logging.ErrorLogger

import schedulers.SchedulerProvider

import tracking.Tracker
import tracking.TrackerImpl

class TelveVexSpecificationsPresenter(
    view: TelveVexSpecificationsFragment,
    interactor: ComposedProductSpecificationsInteractorImpl,
    tracker: TrackerImpl,
    private val logger: ErrorLogger,
    private val scheduler: SchedulerProvider,
    private val navigator: ComposedProductSpecificationsNavigator
) {
    private val view: ComposedProductSpecificationsView = view
    private val interactor: ComposedProductSpecificationsInteractor = interactor
    private val tracker: Tracker = tracker

    fun present(params: TelveVexSpecificationsState): v_2<TelveVexSpecificationsState> {
        val fragment = view as TelveVexSpecificationsFragment
        val toolbarIntents = ObservableMap(
            fragment.binding.toolbar.intents.t(ToolbarIntent.NavigationClick::class.java)
        ) { TelveVexSpecificationsIntent.OnSpecificationCloseClick }
        val viewIntents = Observable.p(
            toolbarIntents,
            ObservableMap(fragment.events) { TelveVexSpecificationsIntent.OnSpecificationBackClick },
            fragment.intents
        )
        val productId = params.productId
        // Only SpecificationsMode.LoadOnStart queues the load intent here. In any other mode,
        // specifications load only if an OnLoadSpecificationsIntent arrives through the view
        // intents.
        val initialIntents = if (params.mode is SpecificationsMode.LoadOnStart) {
            Observable.n(TelveVexSpecificationsIntent.OnLoadSpecificationsIntent(productId))
        } else {
            Fq.j_2.a
        }
        // The initial intents are emitted ahead of the view intents
        zq.b_2.b("other is null", initialIntents)
        val effects = Observable.h(initialIntents, viewIntents).k(::handleIntent)
        // Tracking for the product is built into every pipeline whatever the params, including
        // each one rebuilt by the Callable below.
        val trackingEffects = Fq.i_2(Fq.j_2.a) { tracker.trackEvent(productId) }
        return Observable.q(effects, trackingEffects)
            .s(vq.a_2.a())
            .v(params) { state, effect -> effect.reduce(state) }
            .j { logger.reportError(it) }
            .u(Fq.e_2(Callable { present(params) }))
    }

    private fun handleIntent(intent: TelveVexSpecificationsIntent): Observable<*> = when (intent) {
        is TelveVexSpecificationsIntent.OnLoadSpecificationsIntent ->
            interactor.getSpecifications(intent.productId)

        TelveVexSpecificationsIntent.OnSpecificationCloseClick,
        TelveVexSpecificationsIntent.OnSpecificationBackClick -> {
            // Both close paths call dismiss as soon as handleIntent runs for them, not when the
            // returned stream is subscribed.
            navigator.dismiss()
            Fq.j_2.a
        }

        else -> Fq.j_2.a
    }
}
