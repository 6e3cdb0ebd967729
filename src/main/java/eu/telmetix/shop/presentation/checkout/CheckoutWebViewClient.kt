package eu.telmetix.shop.presentation.checkout

import io.reactivex.Observable

/**
 * The checkout's web view client: [CheckoutViewModel], the client of this version's intents
 * (its events are CheckoutIntents), which turns the web shop's links into the streams the
 * checkout's presenter and fragment read.
 */
internal typealias CheckoutWebViewClient = CheckoutViewModel

/** The product pages that the checkout links to, by product id. */
internal val CheckoutWebViewClient.productLinks: Observable<String> get() = productEvent.map { it.productId }

/** A page of the checkout has finished loading. */
internal val CheckoutWebViewClient.loadingIntents: Observable<CheckoutIntent> get() = pageFinished.map { it }

/** The links that leave the checkout (the chat's). */
internal val CheckoutWebViewClient.errorIntents: Observable<CheckoutIntent> get() = checkoutExit.map { it }

/** The payment's outcome: the thank-you page, or the order overview. */
internal val CheckoutWebViewClient.paymentEvents: Observable<CheckoutIntent> get() =
    Observable.merge(thankYouEvent, orderOverviewEvent)

/** The links that the checkout opens outside the app (another site, a PDF). */
internal val CheckoutWebViewClient.navigationEvents: Observable<String> get() = openUrl
