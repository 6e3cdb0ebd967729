/*
 * Bundles the injected collaborators that ProductActionButton and its intent processor work with,
 * and owns a PublishSubject of button intents. The button subscribes to intents on the main thread
 * and maps each Click into a cross-sell action. It also maps
 * productActionButtonEventNotifier.events into its state loop.
 */
package eu.telmetix.shop.actionbuttons.addtocartbutton

import app.analytics6.CompositeTracker
import actionbuttons.ProductActionButtonEventNotifier
import actionbuttons.ButtonAnalyticsTracker
import app.animation.RepositoryHolder
import app.home.DatadogMetricRepository
import logging.Logger
import app.product2.SubscribeToStockNotificationEmail
import cart.AddSubscriptionToCart
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import snackbar2.SnackbarDisplay

class ProductActionButtonPresenter
    @Inject
    constructor(
        val logger: Logger,
        val cartRepository: CompositeTracker,
        val stockRepository: RepositoryHolder,
        val stockService: AddSubscriptionToCart,
        val availabilityChecker: SubscribeToStockNotificationEmail,
        val productActionButtonEventNotifier: ProductActionButtonEventNotifier,
        val analyticsTracker: ButtonAnalyticsTracker,
        val stockNotificationRepository: DatadogMetricRepository,
        val snackbarNotifier: SnackbarDisplay,
    ) {
        // Emits nothing by itself; values appear only when other code calls onNext, and
        // subscribers see only emissions made after they subscribe.
        val intents: PublishSubject<ProductActionButtonIntents> = PublishSubject.create()
    }
