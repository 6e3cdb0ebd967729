/*
 * Builds the state stream for the product specifications screen. Toolbar navigation clicks become
 * close intents and fragment events become back intents, a load intent for the product is placed
 * first, and handleIntent turns every intent into effects. Those effects, together with tracking
 * when it is requested, are folded by each effect's reduce into successive states, starting from
 * the given params. Errors are sent to the logger.
 */
package eu.telmetix.shop.presentation.product.specifications

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import Fq.v_2

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent

import io.reactivex.Observable

import java.util.concurrent.Callable

import logging.ErrorLogger

import schedulers.SchedulerProvider

import specifications.ProductSpecificationsInteractor
import specifications.ProductSpecificationsInteractorImpl
import specifications.ProductSpecificationsNavigator
import specifications.ProductSpecificationsState
import specifications.ProductSpecificationsView

import tracking.Tracker
import tracking.TrackerImpl

class ProductSpecificationsPresenter(
    view: ProductSpecificationsFragment,
    interactor: ProductSpecificationsInteractorImpl,
    tracker: TrackerImpl,
    private val logger: ErrorLogger,
    private val scheduler: SchedulerProvider,
    private val navigator: ProductSpecificationsNavigator
) {
    /**
     * Kept as the view interface, but present casts it back to the fragment to reach its binding
     * and events. The constructor accepts only the fragment, so the cast holds.
     */
    private val view: ProductSpecificationsView = view
    private val interactor: ProductSpecificationsInteractor = interactor
    private val tracker: Tracker = tracker

    fun present(params: ProductSpecificationsState): v_2<ProductSpecificationsState> {
        val fragment = view as ProductSpecificationsFragment
        val toolbarIntents = ObservableMap(
            fragment.binding.toolbar.intents.t(ToolbarIntent.NavigationClick::class.java)
        ) { ProductSpecificationsIntent.OnSpecificationCloseClick }
            .g(ProductSpecificationsIntent::class.java)
        val viewIntents = Observable.q(
            toolbarIntents,
            ObservableMap(fragment.events) { ProductSpecificationsIntent.OnSpecificationBackClick }
        )
        val productId = params.productId
        // Specifications are always loaded on start.
        val initialIntents = Observable.n(ProductSpecificationsIntent.OnLoadSpecifications(productId))
        // The initial intents are emitted ahead of the view intents
        zq.b_2.b("other is null", initialIntents)
        val effects = Observable.h(initialIntents, viewIntents).k(::handleIntent)
        // When trackingNeeded is set, tracking runs once for the product alongside the effects
        // and adds no state of its own.
        val trackingEffects = if (params.trackingNeeded) {
            Fq.i_2(Fq.j_2.a) { tracker.trackEvent(productId) }
        } else {
            Fq.j_2.a
        }
        return Observable.q(effects, trackingEffects)
            .s(vq.a_2.a())
            .v(params) { state, effect -> effect.reduce(state) }
            .j { logger.reportError(it) }
            .u(Fq.e_2(Callable { present(params) }))
    }

    private fun handleIntent(intent: ProductSpecificationsIntent): Observable<*> = when (intent) {
        is ProductSpecificationsIntent.OnLoadSpecifications ->
            interactor.getSpecifications(intent.productId)

        ProductSpecificationsIntent.OnSpecificationCloseClick,
        ProductSpecificationsIntent.OnSpecificationBackClick -> {
            // Close and back both call dismiss as soon as handleIntent runs for them, as a side
            // effect of mapping rather than of the returned stream.
            navigator.dismiss()
            Fq.j_2.a
        }

        else -> Fq.j_2.a
    }
}
