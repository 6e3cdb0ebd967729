package eu.telmetix.shop.presentation.checkout

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.orders.cancel.OrderEvent
import app.ui.confetti.navigateToOrderOverview
import app.ui.confetti.startActivitySafely
import eu.telmetix.shop.presentation.checkout.CheckoutViewState.CheckoutContent
import eu.telmetix.shop.presentation.checkout.RatingRequestStorage.RatingRequestResponse
import extensions.navigateToProduct
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import logging.Logger
import notification.NotificationEvent
import notification.NotificationManager

/**
 * The checkout's logic, to which [CheckoutPresenter] hands every intent: each intent becomes the
 * reducers of the checkout's state; leaving the checkout (back, the leave prompt's answer, a
 * product link) and, once paid, asking for a rating are its effects on the fragment. The rating
 * is asked as the other version's view model (app/presentation/mapping/CheckoutViewModel.kt) asks
 * it: 3 seconds after the payment, unless the user rated already or asked never to be asked.
 */
class CheckoutInteractor(
    private val fragment: CheckoutFragment,
    private val ratingRequestStorage: RatingRequestStorage,
    private val notificationManager: NotificationManager,
    private val logger: Logger,
) {
    private val ratingAnswers = PublishSubject.create<NotificationEvent.Action>().apply { subscribe(::onRatingAnswered) }

    fun handle(intent: CheckoutIntent): Observable<(CheckoutViewState) -> CheckoutViewState> = when (intent) {
        // A page has loaded: the web view shows it.
        CheckoutIntent.Initial -> reduce { it.copy(content = CheckoutContent.Content) }
        // The page is loaded again: render loads the state's URL.
        CheckoutIntent.Refresh, CheckoutIntent.Retry -> reduce { it.copy(content = CheckoutContent.Loading) }
        is CheckoutIntent.FinishPayment -> reduce { it.copy(uri = intent.url ?: it.uri, content = CheckoutContent.Loading) }
        // The thank-you page: the order is placed and paid for; leaving no longer asks.
        CheckoutIntent.Submit -> reduce { it.copy(paymentFinished = true, showingBackNavigationConfirmationDialog = false) }
            .concatWith(afterPayment())
        // The close icon leaves a finished checkout, and asks first while it is under way.
        CheckoutIntent.Close -> reduce { state ->
            if (state.paymentFinished) state.also { leave() } else state.copy(showingBackNavigationConfirmationDialog = true)
        }
        // The leave prompt's answer: every answer but a dismissal leaves.
        CheckoutIntent.Confirm -> reduce { it.copy(showingBackNavigationConfirmationDialog = false) }.doOnComplete(::leave)
        CheckoutIntent.Dismiss -> reduce { it.copy(showingBackNavigationConfirmationDialog = false) }
        CheckoutIntent.Back -> effect(::leave)
        CheckoutIntent.Load -> effect { fragment.navigateToOrderOverview() }
        is CheckoutIntent.ViewProduct -> effect { fragment.navigateToProduct(intent.productId, ORIGIN) }
        CheckoutIntent.Cancel -> Observable.empty()
    }

    /** The connection has come back: the page is loaded again. */
    fun onFlagChanged(connected: Boolean) {
        if (connected) fragment.refresh()
    }

    fun trackCheckoutOpened() = logger.info("Checkout opened")

    fun onError(error: Throwable) = logger.exception("Checkout failed", error)

    /** Back to where the checkout was opened from (the cart). */
    private fun leave() {
        fragment.findNavController().popBackStack()
    }

    private fun afterPayment(): Observable<(CheckoutViewState) -> CheckoutViewState> =
        Observable.timer(RATING_DELAY_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .filter { ratingRequestStorage.getResponse() in ASKABLE && fragment.isAdded }
            .flatMap {
                effect {
                    notificationManager.setActionListener(ratingAnswers)
                    notificationManager.show(OrderEvent.RequestRating)
                }
            }

    private fun onRatingAnswered(action: NotificationEvent.Action) {
        when (action) {
            NotificationEvent.Action.PrimaryClicked -> {
                ratingRequestStorage.saveResponse(RatingRequestResponse.DONE)
                val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${fragment.requireContext().packageName}"))
                fragment.startActivitySafely(market.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)) { logger.exception("No store app", it) }
            }
            NotificationEvent.Action.SecondaryClicked -> ratingRequestStorage.saveResponse(RatingRequestResponse.NEVER_ASK_AGAIN)
            NotificationEvent.Action.Dismissed -> ratingRequestStorage.saveResponse(RatingRequestResponse.ASK_LATER)
        }
    }

    private fun reduce(reducer: (CheckoutViewState) -> CheckoutViewState) = Observable.just(reducer)

    private fun effect(action: () -> Unit) =
        Observable.fromCallable(action).flatMap { Observable.empty<(CheckoutViewState) -> CheckoutViewState>() }

    private companion object {
        const val ORIGIN = "CHECKOUT"
        const val RATING_DELAY_SECONDS = 3L
        val ASKABLE = setOf(RatingRequestResponse.FIRST_TIME_ASKING, RatingRequestResponse.ASK_LATER)
    }
}
