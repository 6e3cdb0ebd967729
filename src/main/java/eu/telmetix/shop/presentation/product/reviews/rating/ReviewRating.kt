/*
 * Extends the design-system review rating view and connects it to a ReviewRatingViewModel while
 * the view is attached. On attach it observes the model's state with an observer that is not tied
 * to a lifecycle. It then seeds the model from currentViewState and sends the view's intents
 * through a button effect handler. On detach the observer is removed and the subscriptions are
 * cleared. Both viewModel and currentViewState must be set before attaching.
 */
package eu.telmetix.shop.presentation.product.reviews.rating

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import debuglog.DebugLogger
import reviewrating.state.ReviewRatingViewState
import app.cart.reactive.ButtonEffectHandler
import intenthandlers.ConsumerDispatcher
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import ratinginfo.ReviewRatingInfo

class ReviewRating(context: Context, attrs: AttributeSet) :
    eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating(context, attrs, 0) {

    interface ReviewRatingCallback {
        fun onRetry()
    }

    private val disposables = CompositeDisposable()
    lateinit var observer: Observer<ReviewRatingViewState>
    var viewModel: ReviewRatingViewModel? = null
    lateinit var currentViewState: ReviewRatingInfo

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new observer is made on each attach, so onDetachedFromWindow removes the one that was
        // registered for this attach.
        observer = Observer(::render)

        // With no view model, only a debug message is logged, and observer stays set but
        // unregistered.
        viewModel?.let {
            it.state.observeForever(observer)

            // Reading currentViewState before it is assigned throws, because the property is
            // lateinit.
            it.setState(currentViewState.reviewRatingViewState)
            intents
                .subscribe(
                    ConsumerDispatcher(ButtonEffectHandler(viewModel = it, view = this))
                )
                .addTo(disposables)
        } ?: DebugLogger.d("View model is not set in the ReviewRating")
    }

    override fun onDetachedFromWindow() {
        viewModel?.let {
            it.state?.removeObserver(observer)
        }
        // clear() keeps the CompositeDisposable reusable, so a later attach can add new
        // subscriptions to it.
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
