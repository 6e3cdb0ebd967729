/*
 * Turns AR session input, scene and sheet events, connectivity changes and a timer into a stream
 * of rendered view states. bindViewState gathers every input source from the fragment into one
 * shared stream of ARSessionIntent values and sends each intent through handleIntent. It merges
 * the resulting reducer functions with timer and connectivity reducers. The reducers are folded on
 * the main thread with scan, starting from the given state, and each state that differs from the
 * one before goes to a renderer. Besides reducers, each per-intent observable can run handler
 * objects in its subscribe, complete or error hooks. The wish-list add and remove calls run on the
 * io scheduler and report back on the main thread.
 */
package eu.telmetix.shop.augmentedreality.session

import actions.SceneInteractionMapper
import app.analytics6.CompositeTracker
import arsession.ARSessionView
import app.adapters2.ArSessionMapperConsumer
import arsession.BackToStartSource
import arsession.BackToStartSubscribeHandler
import arsession.BindSubscribeHandler
import arsession.CameraButtonClickMapper
import arsession.CameraSource
import arsession.CameraSubscribeHandler
import arsession.CloseButtonClickMapper
import arsession.CloseSubscribeHandler
import arsession.ConnectivityReducerMapper
import arsession.FlatMappedIntentPredicate
import arsession.InfoButtonClickHandler
import arsession.InformationSource
import arsession.InformationSubscribeHandler
import arsession.InitializeReducerCallable
import arsession.InitializeSource
import arsession.InitializeSubscribeHandler
import arsession.InstructionLabelReducerReference
import arsession.InstructionVideoSource
import arsession.NavigateBackSource
import arsession.NavigateBackSubscribeHandler
import arsession.OpenSizeSheetSource
import arsession.OpenSizeSheetTrackingSource
import arsession.ScanningSource
import arsession.ScreenSizeGenericReducerCallable
import arsession.ScreenSizeGenericSource
import arsession.ScreenSizeProductSource
import arsession.ScreenSizeWishListReducer
import arsession.SheetClosedMapper
import arsession.SheetDismissedMapper
import arsession.SheetOpenedMapper
import arsession.ShowMoreInformationSource
import arsession.SizeSelectionMapper
import arsession.SizesButtonClickMapper
import arsession.SurfaceDetectedSource
import arsession.SurfaceDetectedSubscribeHandler
import arsession.SwitchMappedIntentPredicate
import arsession.TrackingStartedMapper
import arsession.TvMovedReducerCallable
import arsession.TvMovedSource
import arsession.TvPlacedStateHandler
import arsession.TvPlacedSubscribeHandler
import arsession.TvPlacedWishListReducer
import arsession.TvRotatedSource
import arsession.TvTypeReducerCallable
import arsession.TvTypeStateHandler
import arsession.TvTypeSubscribeHandler
import arsession.TvTypeTrackingHandler
import arsession.TvTypeWishListErrorHandler
import arsession.TvTypeWishListReducer
import arsession.ViewStateAccumulator
import arsession.ViewStateRenderer
import arsession.WishListAddErrorHandler
import arsession.WishListAddResultReducer
import arsession.WishListAddedAction
import arsession.WishListButtonClickMapper
import arsession.WishListIntentFilter
import arsession.WishListIntentMapper
import arsession.WishListRemoveErrorHandler
import arsession.WishListRemoveResultReducer
import arsession.WishListRemovedAction
import callables.TvPlacedReducerCallable
import callbacks.TvPlacedWishListErrorHandler
import callbacks.TvRotatedReducerCallable
import com.jakewharton.rxbinding3.view.clicks
import app.common2.ObservableFlag
import consumers.ScreenSizeWishListErrorHandler
import deeplink.DeeplinkViewState
import eu.telmetix.shop.analytics.client.event.firebase.AREvent
import eu.telmetix.shop.augmentedreality.ARInputAlternative
import eu.telmetix.shop.augmentedreality.session.tvsizes.TvSizesProvider
import handlers.TrackingStoppedMapper
import handlers.TypeSelectedMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import listeners.TvPlacedTrackingHandler
import logging.Logger
import app.home.DatadogMetricRepository
import observers.SizeSelectedMapper
import presentation.ConnectivityChangeHandler
import sheet.SheetEvent
import app.functional.ViewModelActions
import app.di.providers3.AddProductToWishListArUseCase
import app.di.providers3.CheckProduct
import app.di.providers3.RemoveProductFromWishListUseCase

/**
 * Holds the use cases, stores and trackers, and passes itself as `this` to the handler objects.
 * The view has to be an ARSessionFragment, because bindViewState casts it.
 */
class ARSessionPresenter(
    val view: ARSessionView,
    val analyticsHandler: CompositeTracker,
    val logger: Logger,
    val useCase: CheckProduct,
    val addProductToWishListUseCase: AddProductToWishListArUseCase,
    val removeProductFromWishListUseCase: RemoveProductFromWishListUseCase,
    val screenSizeSheetActionDispatcher: DeeplinkViewState,
    val tvSizeStore: ArSessionMapperConsumer,
    val connectivityStore: ObservableFlag,
    val analyticsTracker: DatadogMetricRepository,
    val stateMapper: ViewModelActions,
    tvSizesProvider: TvSizesProvider
) {

    /**
     * Returns an observable of reducers for one intent; its handler and callable objects run only
     * when bindViewState subscribes it through flatMap or switchMap. In each branch, fromCallable
     * emits exactly one reducer before any concatenated source is subscribed.
     * Observable.empty().doOnSubscribe runs a handler on subscription and emits nothing itself, so
     * only the concatenated source, if any, adds reducers.
     */
    fun handleIntent(intent: ARSessionIntent): Observable<(ARSessionViewState) -> ARSessionViewState> {

        // Used as an expression, so the when has to cover every ARSessionIntent subtype; a new
        // subtype needs a branch here.
        return when (intent) {

            is ARSessionIntent.Initialize -> Observable.fromCallable(InitializeReducerCallable(0))
                .doOnSubscribe(InitializeSubscribeHandler(this, intent, 0))
                .concatWith(InitializeSource(intent, this))

            is ARSessionIntent.SurfaceHasBeenDetected ->
                Observable.empty<(ARSessionViewState) -> ARSessionViewState>()
                    .doOnSubscribe(SurfaceDetectedSubscribeHandler(0, this))
                    .concatWith(SurfaceDetectedSource(this, intent))

            is ARSessionIntent.ShowMoreInformation ->
                Observable.empty<(ARSessionViewState) -> ARSessionViewState>()
                    .concatWith(ShowMoreInformationSource(this, intent))

            is ARSessionIntent.OpenSizeSheet ->
                Observable.empty<(ARSessionViewState) -> ARSessionViewState>()
                    .concatWith(OpenSizeSheetSource(this, intent))
                    .concatWith(OpenSizeSheetTrackingSource(this, intent))

            is ARSessionIntent.ButtonClicked -> {
                val alternative = intent.alternative
                // Also an expression: each ActionIcon branch yields the observable for this
                // intent.
                when (intent.buttonType) {

                    is ActionIcon.AddToWishList -> {
                        // The cast requires a Product alternative; any other alternative throws
                        // ClassCastException inside handleIntent. The flatMap or switchMap in
                        // bindViewState turns that exception into a stream error, which rebinds
                        // from the initial state.
                        val product = alternative as ARInputAlternative.Product
                        // Emits true once the product is on the wish list, false when adding failed
                        addProductToWishListUseCase(product.productId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(WishListAddedAction(this, product))
                            .doOnError(WishListAddErrorHandler(this))
                            .toSingleDefault(true)
                            .onErrorReturnItem(false)
                            .toObservable()
                            .map(WishListAddResultReducer())
                    }

                    is ActionIcon.RemoveFromWishList -> {
                        // As when adding, a non-Product alternative throws here. doOnError runs
                        // before onErrorReturnItem, so the error handler still sees the failure
                        // while the stream goes on with a reducer instead of failing.
                        val product = alternative as ARInputAlternative.Product
                        // Emits false once the product is off the wish list, true when removing failed
                        removeProductFromWishListUseCase(product.productId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(WishListRemovedAction(this, product))
                            .doOnError(WishListRemoveErrorHandler(0, this))
                            .toSingleDefault(false)
                            .onErrorReturnItem(true)
                            .toObservable()
                            .map(WishListRemoveResultReducer(0))
                    }

                    is ActionIcon.MoreInformation -> {
                        // Requires a Generic alternative; the handler runs at subscription, then
                        // InformationSource supplies any reducers.
                        val generic = alternative as ARInputAlternative.Generic
                        Observable.empty<(ARSessionViewState) -> ARSessionViewState>()
                            .doOnSubscribe(InformationSubscribeHandler(generic, this))
                            .concatWith(InformationSource(generic, this))
                    }
                }
            }

            is ARSessionIntent.TVHasBeenMoved -> Observable.fromCallable(TvMovedReducerCallable(0))
                .concatWith(TvMovedSource(intent, this))

            is ARSessionIntent.TVHasBeenRotated -> Observable.fromCallable(TvRotatedReducerCallable(1))
                .concatWith(TvRotatedSource(intent, this))

            is ARSessionIntent.ScreenSizeClicked -> {
                val alternative = intent.alternative
                // A Product first loads its wish-list flag. concatWith subscribes
                // ScreenSizeProductSource only after that lookup finishes, so its reducers always
                // follow the wish-list reducer. A failed lookup counts as false.
                if (alternative is ARInputAlternative.Product) {
                    useCase(alternative.productId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(ScreenSizeWishListErrorHandler(1, this))
                        .onErrorReturnItem(false)
                        .toObservable()
                        .map(ScreenSizeWishListReducer(0))
                        .concatWith(ScreenSizeProductSource(this, intent))
                } else if (alternative is ARInputAlternative.Generic) {
                    // A Generic alternative has no wish-list lookup; one reducer is emitted before
                    // the generic source.
                    Observable.fromCallable(ScreenSizeGenericReducerCallable(0))
                        .concatWith(ScreenSizeGenericSource(this, intent))
                } else {
                    // Any other alternative leaves the state unchanged.
                    Observable.empty<(ARSessionViewState) -> ARSessionViewState>()
                }
            }

            is ARSessionIntent.TVHasBeenPlaced -> {
                val alternative = intent.alternative
                // Only products have a wish-list state to load
                val wishListState: Observable<(ARSessionViewState) -> ARSessionViewState> =
                    if (alternative is ARInputAlternative.Product) {
                        // A failed lookup goes to the error handler and reads as false, so a
                        // placed TV still gets a wish-list reducer and the state stream doesn't
                        // fail.
                        useCase(alternative.productId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(TvPlacedWishListErrorHandler(1, this))
                            .onErrorReturnItem(false)
                            .toObservable()
                            .map(TvPlacedWishListReducer(0))
                    } else {
                        Observable.empty()
                    }
                // The three doOnSubscribe handlers run in declaration order, all before the
                // callable, because fromCallable signals onSubscribe before calling it. The
                // placement reducer is emitted synchronously and mergeWith subscribes the
                // wish-list lookup only after that, so the placement reducer is always applied
                // first.
                Observable.fromCallable(TvPlacedReducerCallable(1, intent))
                    .doOnSubscribe(TvPlacedSubscribeHandler(this))
                    .doOnSubscribe(TvPlacedTrackingHandler(1, this))
                    .doOnSubscribe(TvPlacedStateHandler(this, intent))
                    .mergeWith(wishListState)
            }

            is ARSessionIntent.TvTypeClicked -> {
                val alternative = intent.alternative
                // Only products have a wish-list state to load
                val wishListState: Observable<(ARSessionViewState) -> ARSessionViewState> =
                    if (alternative is ARInputAlternative.Product) {
                        // A failure reaches the TV type error handler and reads as false, so the
                        // wish-list reducer is still emitted.
                        useCase(alternative.productId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(TvTypeWishListErrorHandler(0, this))
                            .onErrorReturnItem(false)
                            .toObservable()
                            .map(TvTypeWishListReducer(0))
                    } else {
                        Observable.empty()
                    }
                // Same ordering as for a placed TV: the handlers run in declaration order, then
                // the type reducer is emitted, then the wish-list reducer when the alternative is
                // a Product.
                Observable.fromCallable(TvTypeReducerCallable(0, intent))
                    .doOnSubscribe(TvTypeSubscribeHandler(0, this))
                    .doOnSubscribe(TvTypeTrackingHandler(0, this))
                    .doOnSubscribe(TvTypeStateHandler(this, intent, 0))
                    .mergeWith(wishListState)
            }

            is ARSessionIntent.UserScanningForASurface ->
                Observable.empty<(ARSessionViewState) -> ARSessionViewState>()
                    .concatWith(ScanningSource(this, intent))

            is ARSessionIntent.WatchInstructionVideo ->
                Observable.empty<(ARSessionViewState) -> ARSessionViewState>()
                    .concatWith(InstructionVideoSource(this, intent))

            is ARSessionIntent.NavigateBack ->
                Observable.empty<(ARSessionViewState) -> ARSessionViewState>()
                    .doOnSubscribe(NavigateBackSubscribeHandler(0, this))
                    .concatWith(NavigateBackSource(0, this))

            is ARSessionIntent.CloseAR ->
                Observable.empty<(ARSessionViewState) -> ARSessionViewState>()
                    .doOnSubscribe(CloseSubscribeHandler(0, this))

            is ARSessionIntent.CameraClicked ->
                Observable.empty<(ARSessionViewState) -> ARSessionViewState>()
                    .doOnSubscribe(CameraSubscribeHandler(this, intent))
                    .concatWith(CameraSource(this, intent))

            is ARSessionIntent.BackToStart ->
                Observable.empty<(ARSessionViewState) -> ARSessionViewState>()
                    .doOnSubscribe(BackToStartSubscribeHandler(intent, this))
                    .concatWith(BackToStartSource(intent, this))
        }
    }

    /**
     * Builds the whole state pipeline for the bound fragment. No intents are collected until the
     * result is subscribed, except by the info-button subscription below, which starts at once.
     */
    fun bindViewState(viewState: ARSessionViewState): Observable<ARSessionViewState> {
        // Hard cast: only an ARSessionFragment can be bound; any other ARSessionView throws
        // ClassCastException here, outside any stream.
        val fragment = view as ARSessionFragment
        val sceneEvents = fragment.sceneEvents
        val sheetEvents = fragment.sheetEvents
        // Read once per bind, and the mappers keep this context. A later change of the fragment's
        // analyticsSource isn't seen until bindViewState runs again, for example on the rebind
        // after an error.
        val context: AREvent.Context = fragment.currentViewState.analyticsSource.toContext()
        // Clicks are mapped, filtered, then mapped again into an intent; clicks the filter rejects
        // produce no intent.
        val wishListClicks = fragment.binding.wishListButton.clicks()
            .map(WishListButtonClickMapper(0, fragment))
            .filter(WishListIntentFilter(0))
            .map(WishListIntentMapper(0))
        // Subscribed directly rather than merged into the intents, so info clicks yield no intent
        // or reducer. This subscription starts when bindViewState is called, not when the returned
        // stream is subscribed.
        fragment.binding.infoButton.clicks()
            .subscribe(InfoButtonClickHandler(fragment, context, 0))
        // ofType splits the scene event stream by class, and each event type gets its own mapper.
        val trackingStarted = sceneEvents.ofType(ARSceneEvent.Tracking.Started::class.java)
            .map(TrackingStartedMapper(0, context))
        val trackingStopped = sceneEvents.ofType(ARSceneEvent.Tracking.Stopped::class.java)
            .map(TrackingStoppedMapper(1, context))
        val sizesClicks = fragment.binding.sizesButton.clicks()
            .map(SizesButtonClickMapper(0, context))
        val closeClicks = fragment.binding.closeButton.clicks()
            .map(CloseButtonClickMapper(fragment, context, 0))
        val cameraClicks = fragment.binding.cameraButton.clicks()
            .map(CameraButtonClickMapper(0, fragment))
        // Intents pushed into the fragment's subjects join the same stream as UI events.
        val intentSubject = fragment.intentSubject
        val sheetOpened = sheetEvents.ofType(SheetEvent.Opened::class.java)
            .map(SheetOpenedMapper(0, fragment))
        val sheetIntentSubject = fragment.sheetIntentSubject
        val sceneInteractions = fragment.binding.sceneView.interactions
            .map(SceneInteractionMapper(1, fragment))
        val sizeSelections = fragment.sizesSheet.selections
            .map(SizeSelectionMapper(0, context))
        val sheetClosed = sheetEvents.ofType(SheetEvent.Closed::class.java)
            .map(SheetClosedMapper())
        val sheetDismissed = sheetEvents.ofType(SheetEvent.Dismissed::class.java)
            .map(SheetDismissedMapper())
        val sizeSelected = sheetEvents.ofType(SheetEvent.SizeSelected::class.java)
            .map(SizeSelectedMapper(1, fragment))
        // share multicasts the merged stream, so the two filtered branches below subscribe each
        // source only once. rxbinding's clicks() installs the view's single click listener, so a
        // second subscription would replace the first and one branch would stop receiving clicks.
        val intents = Observable.mergeArray(
            sizesClicks, closeClicks, cameraClicks, intentSubject, wishListClicks, sheetOpened,
            trackingStarted, trackingStopped, sheetIntentSubject, sceneInteractions, sizeSelections,
            sheetClosed, sheetDismissed, sizeSelected,
            sheetEvents.ofType(SheetEvent.TypeSelected::class.java).map(TypeSelectedMapper(1, fragment))
        ).share()

        // Intents passing this predicate run concurrently. A new one doesn't cancel earlier ones,
        // and their reducers interleave in arrival order.
        val flatMappedReducers = intents
            .filter(FlatMappedIntentPredicate(0))
            .flatMap(this::handleIntent)
        // A newer intent of this group cancels the work of the previous one
        val switchMappedReducers = intents
            .filter(SwitchMappedIntentPredicate())
            .switchMap(this::handleIntent)
        // Updates the instruction label every 10 seconds
        val instructionLabelReducers = Observable.interval(10, 10, TimeUnit.SECONDS)
            .map(
                InstructionLabelReducerReference(
                    1, 0, ARSessionPresenter::class.java, this, "updateInstructionLabelReducer",
                    "updateInstructionLabelReducer(J)Lkotlin/jvm/functions/Function1;"
                )
            )
        // The handler runs for every connectivity change before the flatMap below turns that
        // change into reducers.
        val connectivityChanges = connectivityStore.connectionChanges
            .doOnNext(ConnectivityChangeHandler(1, this))
        // Intents matching neither predicate reach no handleIntent call and change nothing. The
        // interval emits first after 10 seconds, then every 10 seconds.
        val reducers = Observable.mergeArray(
            flatMappedReducers,
            switchMappedReducers,
            instructionLabelReducers,
            connectivityChanges.flatMap(ConnectivityReducerMapper())
        )
        // Emits nothing; it exists only so BindSubscribeHandler runs when the returned stream is
        // subscribed.
        val bindSideEffect = Observable.empty<(ARSessionViewState) -> ARSessionViewState>()
            .doOnSubscribe(BindSubscribeHandler(this))

        // observeOn moves all reducers to the main thread, where scan applies them one at a time.
        // With state S0 and reducers r1 and r2, scan emits S0, r1(S0) and r2(r1(S0)).
        // distinctUntilChanged drops a state equal to the one before it. defer holds back the
        // recursive bindViewState call until an error occurs; an eager call would recurse without
        // end while building the chain.
        return reducers.mergeWith(bindSideEffect)
            .observeOn(AndroidSchedulers.mainThread())
            .scan(viewState, ViewStateAccumulator())
            .distinctUntilChanged()
            .doOnNext(ViewStateRenderer(0, this))
            // Rebinds from the initial view state after an error
            .onErrorResumeNext(Observable.defer { bindViewState(viewState) })
    }
}
