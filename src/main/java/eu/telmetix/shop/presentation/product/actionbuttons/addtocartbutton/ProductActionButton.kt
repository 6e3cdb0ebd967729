/*
 * Add-to-cart button view that gets its dependencies by injection on attach and then runs a
 * unidirectional loop. Initialize, stock-email and button intents are merged, passed through an
 * IntentProcessor backed by the presenter, merged with tracker events, folded by a reducer into
 * view states and rendered on the main thread. A second subscription turns the presenter's
 * ShowCrossSell signals into CrossSell intents on crossSellIntents. Callers must set the product
 * fields before attach, because attach calls initialize, which reads them. Both subscriptions live
 * in a DisposableBag that is cleared on detach.
 */
package eu.telmetix.shop.presentation.product.actionbuttons.addtocartbutton

import actionbutton.ProductActionButtonReducer
import actionbutton.Screen
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import buttonmapping.ButtonIntentMapper
import callbacks.Callbacks
import com.google.android.gms.internal.measurement.b0_2
import disposables.DisposableBag
import io.reactivex.rxjava3.kotlin.addTo
import eu.telmetix.designsystem.atoms.button.ButtonAtom
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.event.firebase.EventCategory
import features.RemoteFeatureManager
import injection.ViewInjectorOwner
import intentprocessing.IntentProcessor
import java.math.BigDecimal
import javax.inject.Inject
import navigation.Navigator
import observers.CallbackObserver
import operators.MappedStream
import productavailability.ProductAvailabilityState
import schedulers.UiSchedulers
import stockmapping.StockEventIntentMapper
import streams.EventStream
import subjects.EventSubject
import trackermapping.TrackerEventMapper
import ui.BaseActivity
import viewbinding.ViewProductActionButtonBinding

class ProductActionButton(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The injected fields are only filled in onAttachedToWindow, so none of them can be used
     * before the first attach.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var presenter: ProductActionButtonPresenter

    @Inject
    lateinit var activity: BaseActivity

    @Inject
    lateinit var mireNorManager: RemoteFeatureManager

    /**
     * Read by mapIntents, so it must be set before the presenter sends a ShowCrossSell.
     */
    lateinit var productId: String
    lateinit var category: EventCategory
    var screen: Screen = Screen.SECOND_CHANCE
    /**
     * initialize emits only once this is set, and salesPrice must then be set too, or reading it
     * throws.
     */
    lateinit var productAvailabilityState: ProductAvailabilityState
    var subscriptionPrice: BigDecimal? = null
    lateinit var salesPrice: BigDecimal

    // Set to true if the text params should be shown
    var withText: Boolean = false

    var productWithSubscription = false
    var secondChance = false
    var mainProductId: String? = null
    var totalIndices = 0

    private val disposables = DisposableBag()
    /**
     * Seed for the reducer's scan. render overwrites it, so a re-attach resumes from the last
     * rendered state.
     */
    private var state: ProductActionButtonViewState =
        ProductActionButtonViewState(ProductActionButtonViewState.AvailabilityViewState.Initial)
    private val initializeIntents = EventSubject<ActionButtonIntent.Initialize>()
    internal val stockEmailEvents =
        EventSubject<StockNotificationEmailDialogFragment.StockNotificationEvent>()
    /**
     * Public output for cross-sell requests, fed only by mapIntents.
     */
    val crossSellIntents =
        EventSubject<ActionButtonIntent>()
    private val addToCartComponent: ViewProductActionButtonBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_product_action_button, this)
        // A null lookup result fails fast with an NPE that names the missing resource id.
        val addToCartButton = b0_2.e(this, R.id.addToCartButton) as ButtonAtom?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.addToCartButton)))

        addToCartComponent = ViewProductActionButtonBinding(this, addToCartButton)
    }

    var index: Int = 0

    /**
     * Each access builds a new merged stream over the same three sources.
     */
    val intents: EventStream<ActionButtonIntent>
        get() = EventStream.mergeAll(
            initializeIntents,
            MappedStream(stockEmailEvents, StockEventIntentMapper(8, this)),
            MappedStream(addToCartComponent.addToCartButton.getIntents(), ButtonIntentMapper(9, this))
        )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Walks the ContextWrapper chain through baseContext until it finds the Activity. Throws
        // if that Activity is not a ViewInjectorOwner, or if the chain ends without one.
        var parentContext: Context = context
        while (parentContext is ContextWrapper) {
            if (parentContext is Activity) {
                if (parentContext is ViewInjectorOwner) {
                    parentContext.viewInjector().inject(this)
                } else {
                    throw RuntimeException(
                        String.format(
                            "%s does not implement %s",
                            parentContext.javaClass.canonicalName,
                            ViewInjectorOwner::class.java.canonicalName
                        )
                    )
                }

                // Processed intents and tracker results share one reducer. For example, an
                // Initialize intent and a later tracker event each produce a new state from the
                // previous one.
                val trackerResults = MappedStream(presenter.productTracker.events, TrackerEventMapper(3))
                val processedIntents = intents.compose(IntentProcessor(presenter, this, 3))
                val renderedStates = EventStream.merge(processedIntents, trackerResults)
                    .scan(state, ProductActionButtonReducer())
                    .observeOn(UiSchedulers.main())
                // Errors reach Callbacks.errorNotImplemented, and completion is ignored.
                val renderObserver = CallbackObserver(::render, Callbacks.errorNotImplemented, Callbacks.emptyAction)
                renderedStates.subscribe(renderObserver)
                renderObserver.addTo(disposables)

                val mappedIntents = presenter.viewStates.observeOn(UiSchedulers.main())
                val intentObserver = CallbackObserver(::mapIntents, Callbacks.errorNotImplemented, Callbacks.emptyAction)
                mappedIntents.subscribe(intentObserver)
                intentObserver.addTo(disposables)

                // Called after both subscriptions exist, so the Initialize intent is emitted into
                // a pipeline that is already subscribed.
                initialize()
                return
            }
            parentContext = parentContext.baseContext
        }
        throw IllegalStateException("Context does not stem from an activity: $parentContext")
    }

    override fun onDetachedFromWindow() {
        // Ends both subscriptions. The next attach injects again and builds new ones.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Does nothing when productAvailabilityState is unset, so it is safe to call before the
     * product fields are assigned.
     */
    fun initialize() {
        if (::productAvailabilityState.isInitialized) {
            initializeIntents.emit(
                ActionButtonIntent.Initialize(
                    productAvailabilityState = productAvailabilityState,
                    salesPrice = salesPrice,
                    subscriptionOnlyPrice = subscriptionPrice,
                    withText = withText
                )
            )
        }
    }

    /**
     * Only a Loaded availability changes the button. Other states are stored without any visual
     * change.
     */
    private fun render(newState: ProductActionButtonViewState) {
        state = newState
        when (val availabilityViewState = newState.availabilityViewState) {
            is ProductActionButtonViewState.AvailabilityViewState.Loaded -> {
                with(addToCartComponent.addToCartButton) {
                    setState(availabilityViewState.buttonState)
                }
            }
            else -> {}
        }
    }

    private fun mapIntents(intent: ProductActionButtonIntents) {
        when (intent) {
            is ProductActionButtonIntents.ShowCrossSell -> {
                // hasSubscription is true exactly when subscriptionPrice is non-null, for example
                // 9.99 gives true and null gives false.
                val productActionButtonEventModel = ActionButtonIntent.CrossSell(
                    productId = productId,
                    hasSubscription = subscriptionPrice != null
                )

                crossSellIntents.emit(productActionButtonEventModel)
            }
        }
    }
}
