/*
 * Holds the repositories and helpers that the button's IntentProcessor and tracker stream draw on,
 * plus the subject it uses to push ShowCrossSell signals back to the view.
 */
package eu.telmetix.shop.presentation.product.actionbuttons.addtocartbutton

import account.AccountRepository
import account.DefaultAccountRepository
import actionbutton.ProductTracker
import actionbutton.ScreenRouter
import availability.AvailabilityChecker
import availability.SubscriptionProvider
import cart.CartRepository
import checkout.CartAdder
import pricing.DefaultPriceRepository
import pricing.PriceRepository
import stock.StockRepository
import subjects.EventSubject

class ProductActionButtonPresenter(
    val stockRepository: StockRepository,
    priceRepository: DefaultPriceRepository,
    val cartRepository: CartRepository,
    val availabilityChecker: AvailabilityChecker,
    val subscriptionProvider: SubscriptionProvider,
    val cartAdder: CartAdder,
    val productTracker: ProductTracker,
    val screenRouter: ScreenRouter,
    accountRepository: DefaultAccountRepository
) {

    /**
     * The constructor takes the Default implementations but exposes them only through their
     * interfaces.
     */
    val priceRepository: PriceRepository = priceRepository

    val accountRepository: AccountRepository = accountRepository

    /**
     * ProductActionButton subscribes to this on the main thread and maps each ShowCrossSell into a
     * CrossSell intent.
     */
    val viewStates = EventSubject<ProductActionButtonIntents>()
}
