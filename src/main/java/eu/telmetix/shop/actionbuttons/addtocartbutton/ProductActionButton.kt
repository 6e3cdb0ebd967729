/*
 * Custom ConstraintLayout that shows a product buy button driven by an Rx state loop. Callers set
 * productId, salesPrice, productAvailabilityState and the optional fields before the view is
 * attached. Attaching finds the hosting activity and injects dependencies. It then feeds the
 * merged button intents through ProductActionIntentProcessor, merges in the presenter's event
 * notifications, folds everything with ProductActionButtonViewStateReducer and renders each state
 * on the main thread. A second subscription turns presenter clicks into cross-sell actions, and
 * detaching clears both subscriptions so a later attach can rebuild them.
 */
package eu.telmetix.shop.actionbuttons.addtocartbutton

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import eu.telmetix.shop.R
import eu.telmetix.shop.actionbuttons.addtocartbutton.StockNotificationEmailDialogFragment.DialogEvent
import eu.telmetix.shop.databinding.MergeProductActionButtonBinding
import actionbuttons.ViewInjectorProvider
import app.cart.reactive.ScreenType
import actionbuttons.ProductActionButtonContent
import actionbuttons.ProductActionButtonEventMapper
import actionbuttons.ProductActionButtonViewStateReducer
import actionbuttons.ProductActionIntentProcessor
import actionbuttons.StockDialogEventMapper
import base.BaseActivity
import app.featureflag.FeatureFlagProvider
import app.buttons.TextSelectionListener
import snackbar2.SnackbarDisplay
import search.StockStatus
import java.math.BigDecimal
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.launch

class ProductActionButton
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
    ) : ConstraintLayout(context, attributeSet, 0) {
        // Holds both attach-time subscriptions. It is cleared rather than disposed on detach,
        // because a disposed CompositeDisposable would immediately dispose anything added on a
        // later attach.
        private val compositeDisposable = CompositeDisposable()

        var index: Int = 0

        var totalIndices: Int = 0

        var mainProductId: String? = null

        var withText: Boolean = false

        var screen: ScreenType = ScreenType.SECOND_CHANCE

        var subscriptionPrice: BigDecimal? = null
        var secondChance: Boolean = false

        var productWithSubscription: Boolean = false

        @Inject
        lateinit var presenter: ProductActionButtonPresenter

        private val buyEvents = PublishSubject.create<AddToCartButtonAction.Initial>()
        private val stockDialogEvents = PublishSubject.create<DialogEvent>()
        // This subject is public and outside the intents merge, so actions pushed here by
        // mapIntents reach only its own subscribers and not the reducer loop.
        val crossSellIntents = PublishSubject.create<AddToCartButtonAction>()
        private val dismissalEvents = PublishSubject.create<AddToCartButtonAction.Dismissal>()
        // Each read builds a new merged Observable. The PublishSubjects keep no history, so events
        // pushed before a subscriber exists are lost.
        val intents: Observable<AddToCartButtonAction>
            get() =
                Observable.merge<AddToCartButtonAction>(
                    buyEvents,
                    stockDialogEvents.map(StockDialogEventMapper(this)),
                    dismissalEvents,
                )

        private val binding =
            MergeProductActionButtonBinding.inflate(
                LayoutInflater.from(context),
                this,
            )

        @Inject lateinit var mireNorManager: FeatureFlagProvider

        @Inject lateinit var activity: BaseActivity

        @Inject lateinit var snackbarNotifier: SnackbarDisplay

        // These must be set before attach: productId is read on a click, and salesPrice is read
        // whenever productAvailabilityState is initialized.
        lateinit var productId: String
        lateinit var productAvailabilityState: StockStatus
        lateinit var salesPrice: BigDecimal

        // Seed for the scan in onAttachedToWindow. It is updated on every render, so a reattached
        // view resumes from its last rendered state instead of Hidden.
        private var viewState: ProductActionButtonViewState =
            ProductActionButtonViewState(content = ProductActionButtonViewState.Content.Hidden)

        @Inject
        lateinit var navigator: TextSelectionListener

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()

            // Walk up the context wrappers until the hosting activity is found
            var context: Context? = context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    // An activity that cannot supply the view injector is a hard failure, since
                    // every @Inject field would otherwise stay uninitialized.
                    if (context !is ViewInjectorProvider) {
                        throw RuntimeException(
                            String.format(
                                "%s does not implement %s",
                                context.javaClass.canonicalName,
                                ViewInjectorProvider::class.java.canonicalName,
                            ),
                        )
                    }
                    context.viewInjector().inject(this)
                    val eventNotifications =
                        presenter.productActionButtonEventNotifier.events.map(ProductActionButtonEventMapper())
                    // scan emits its seed first, so render runs once with the current viewState
                    // right after subscribing, then once per processed intent or event
                    // notification.
                    intents
                        .flatMap(ProductActionIntentProcessor(presenter, this))
                        .mergeWith(eventNotifications)
                        .scan(viewState, ProductActionButtonViewStateReducer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::render)
                        .addTo(compositeDisposable)
                    compositeDisposable.add(
                        presenter.intents
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::mapIntents),
                    )
                    // Placed after both subscriptions because buyEvents is a PublishSubject: an
                    // Initial pushed earlier would have no subscriber and would be dropped.
                    notifyAvailability(this)
                    return
                }
                context = context.baseContext
            }
            // Reached when the base-context chain ends without an activity, for example for a view
            // built with the application context.
            error("Context does not stem from an activity: $context")
        }

        override fun onDetachedFromWindow() {
            compositeDisposable.clear()
            super.onDetachedFromWindow()
        }

        private fun render(state: ProductActionButtonViewState) {
            viewState = state
            // A Hidden state only updates viewState; whatever content was set before stays in
            // place.
            if (state.content is ProductActionButtonViewState.Content.Visible) {
                binding.viewBuyButton.setContent {
                    ProductActionButtonContent(state, this@ProductActionButton)
                }
            }
        }

        // A Click becomes CrossSellOverlayInvoked, whose flag is true exactly when
        // subscriptionPrice is set; with subscriptionPrice null it carries false.
        private fun mapIntents(intent: ProductActionButtonIntents) {
            when (intent) {
                is ProductActionButtonIntents.Click ->
                    crossSellIntents.onNext(
                        AddToCartButtonAction.CrossSellOverlayInvoked(productId, subscriptionPrice != null),
                    )
            }
        }

        fun showStockNotificationSubscriptionFeedback(subscriptionSuccess: Boolean) {
            // Only the view's own context is checked, not the wrapper chain walked on attach; if
            // that context is not a LifecycleOwner, no snackbar is shown at all.
            val owner = context as? LifecycleOwner ?: return
            owner.lifecycleScope.launch {
                if (subscriptionSuccess) {
                    snackbarNotifier.showSuccessSnackbar(
                        context.getString(R.string.message_stock_subscription_success),
                        null,
                        null,
                    )
                } else {
                    snackbarNotifier.showWarningSnackbar(
                        context.getString(R.string.message_stock_subscription_error),
                    )
                }
            }
        }

        companion object {
            /**
             * Pushes the initial buy event once the availability state of the product is known.
             */
            fun notifyAvailability(button: ProductActionButton) {
                // Guards the lateinit read. A button attached before productAvailabilityState is
                // set emits no Initial until this is called again.
                if (button::productAvailabilityState.isInitialized) {
                    button.buyEvents.onNext(
                        AddToCartButtonAction.Initial(
                            button.productAvailabilityState,
                            button.salesPrice,
                            button.subscriptionPrice,
                            button.withText,
                        ),
                    )
                }
            }
        }
    }
