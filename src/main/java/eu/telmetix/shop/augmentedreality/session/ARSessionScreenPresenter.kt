/*
 * Turns the AR session screen's events into view states and side effects. bindViewState merges
 * into one stream the actions from the fragment's intent streams, clicks on its views, the
 * information icon's node, scene placement, rotation arrows and transformation gestures.
 * handleAction runs each action's effect at once: tracking, navigation, screenshots, removing the
 * television or leaving the flow. It answers with a stream of reducers: empty, a single one, or
 * one followed by a wish list check. The reducers are folded on the main thread, starting from the
 * given view state, into the states the caller receives. Handlers read the state from the
 * fragment's currentViewState at each event, so the presenter's view must be an ARSessionFragment
 * whose binding and session handler exist when bindViewState is called.
 */
package eu.telmetix.shop.augmentedreality.session

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.adapters2.ArSessionFragmentHolder
import app.adapters2.ExplanationDirection
import app.adapters2.ScreenSizesDirection
import app.adapters2.ShareImageDirection
import app.analytics.events.AugmentedRealityEvent
import app.analytics6.Tracker
import app.ar.scene.ArEvent
import app.di.providers3.AddProductToWishListArUseCase
import app.di.providers3.CheckProduct
import app.di.providers3.RemoveProductFromWishListUseCase
import app.di2.ProductLinkBuilder
import app.explanation.AmbientGenericViewState
import app.explanation.AmbientProductViewState
import app.explanation.FrameGenericViewState
import app.explanation.FrameProductViewState
import app.navigation.navigateSafely
import arsession.ArSessionCallbacks
import com.jakewharton.rxbinding4.view.clicks
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.event.firebase.ARAddToWishListEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARBackButtonEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARChangeSizeEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARChangeTvTypeEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARCloseEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARInfoIconClickedEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARMoveTVEvent
import eu.telmetix.shop.analytics.client.event.firebase.AROpenSizeSheetEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARPhotoTakenEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARPlaceTVEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARRemoveFromWishListEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARRotateTVEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARScanEnvironmentEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARSearchEvent
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.augmentedreality.TelevisionAlternative.GenericTelevisionAlternative
import eu.telmetix.shop.augmentedreality.TelevisionAlternative.ProductTelevisionAlternative
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState.ViewContent
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizeSheetViewStateMapper
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.presentation.MainActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle
import television.TelevisionType

/**
 * One step of the view state: handleAction emits these, and scan applies them in arrival order,
 * each to the result of the one before.
 */
private typealias Reducer = (ARSessionViewState) -> ARSessionViewState

/**
 * The AR session's presenter in the version that its fragment calls (bindViewState over the view
 * state that ViewStateHandler renders): it folds the session's actions (ARSessionAction) from the
 * fragment's scene updates (sessionIntents), its views (viewIntents), the scene controller's
 * placement, the rotation arrows and the transformation system's gestures into the view state,
 * and runs each action's effect: its analytics, the sheets, the photo, leaving the session. The
 * first commit's ARSessionPresenter.kt is another version of it (ARSessionIntent and its lowered
 * lambdas).
 */
class ARSessionPresenter(
    private val view: ArSessionCallbacks,
    private val holder: ArSessionFragmentHolder,
    private val tracker: Tracker,
    private val productLinkBuilder: ProductLinkBuilder,
    private val screenSizeSheetViewStateMapper: ScreenSizeSheetViewStateMapper,
    private val checkProduct: CheckProduct,
    private val addProductToWishListUseCase: AddProductToWishListArUseCase,
    private val removeProductFromWishListUseCase: RemoveProductFromWishListUseCase,
) {

    /** The session's view states, from [viewState] on, as its actions change it. */
    fun bindViewState(viewState: ARSessionViewState): Observable<ARSessionViewState> {
        // The callbacks object must be the session fragment itself; anything else throws
        // ClassCastException here.
        val fragment = view as ARSessionFragment
        val binding = fragment.binding
        val controller = fragment.arSessionHandler
        // These are lambdas rather than values, so each event reads the fragment's state at the
        // moment it fires, not the state at binding time.
        val state = { fragment.currentViewState }
        val context = { fragment.currentViewState.selectedAlternative.analyticsContext }

        // The information icon over a frame or ambient television asks for its explanation.
        controller.tvTypeNode.setOnTouchListener { _, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_UP) {
                // Only the finger's release counts. The action goes into viewIntents, which is
                // merged below, so it takes the same path as the other view actions.
                fragment.viewIntents.accept(ARSessionAction.ShowMoreInformation(state().selectedAlternative, state().arInput))
            }
            // Returning true for every motion, not just ACTION_UP, reports the whole touch
            // sequence on the node as handled.
            true
        }
        // Clicks become actions at click time, using the state then current. The action button
        // emits only while the content is TVPlaced, because ofType drops every other content. The
        // resize button passes along whether a television is placed, for handleAction to check.
        val viewActions = Observable.mergeArray<ARSessionAction>(
            binding.viewCloseIcon.clicks().map { ARSessionAction.CloseAR(context()) },
            binding.viewBackIcon.clicks().map { ARSessionAction.NavigateBack(state().content is ViewContent.TVPlaced, context()) },
            binding.viewButtonPhoto.clicks().map { ARSessionAction.CameraClicked(context()) },
            binding.viewButtonResize.clicks()
                .map { ARSessionAction.OpenSizeSheet(state().content is ViewContent.TVPlaced, state().selectedAlternative, state().arInput) },
            binding.viewButtonAction.clicks().map { state().content }.ofType(ViewContent.TVPlaced::class.java)
                .map { ARSessionAction.ButtonClicked(it.buttonType, state().selectedAlternative) },
            binding.viewSurfaceInstructions.getInteractions().asObservable()
                .map { ARSessionAction.WatchInstructionVideo(state().arSurface, state().arInput) },
        )
        // Every Placed event from the session handler becomes a placement of the selected
        // alternative. Every emission of the handler's stateEvents is counted as an arrow
        // rotation.
        val sceneActions = Observable.mergeArray<ARSessionAction>(
            fragment.handlerSessionIntents.ofType(ArEvent.Placed::class.java)
                .map { ARSessionAction.TVHasBeenPlaced(state().selectedAlternative) },
            controller.stateEvents.map { ARSessionAction.TVHasBeenRotated(context(), ARRotateTVEvent.ARRotateGesture.ARROWS) },
            // A drag that starts moves the television; a twist that starts turns it.
            fragment.cbTransformationSystemIntents.map {
                // Used as the mapped value, this when has to cover every SystemEvent; a new value
                // won't compile until it gets an action here.
                when (it) {
                    ArTransformationSystem.SystemEvent.Ready -> ARSessionAction.TVHasBeenMoved(context())
                    ArTransformationSystem.SystemEvent.Failed -> ARSessionAction.TVHasBeenRotated(context(), ARRotateTVEvent.ARRotateGesture.TWIST)
                }
            },
        )
        // flatMap lets reducers from slower actions, such as a wish list check, arrive after those
        // of later actions. observeOn puts the fold on the main thread, and scan first emits
        // viewState itself. distinctUntilChanged drops states equal to the previous one, as when a
        // button reducer finds another television selected.
        return Observable.mergeArray<ARSessionAction>(fragment.sessionIntents, fragment.viewIntents, viewActions, sceneActions)
            .flatMap { handleAction(fragment, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .scan(viewState) { current, reducer -> reducer(current) }
            .distinctUntilChanged()
    }

    /**
     * Each branch's effects run as soon as the action arrives, before any returned reducer is
     * applied. Branches without a state change return an empty stream. The when must cover every
     * ARSessionAction, since it is the function's value.
     */
    private fun handleAction(fragment: ARSessionFragment, action: ARSessionAction): Observable<Reducer> = when (action) {
        is ARSessionAction.UserScanningForASurface -> {
            // Tracking depends on the action's flag, but the content goes back to searching either
            // way.
            if (action.shouldDoAnalyticsTracking) tracker.trackEvent(ARScanEnvironmentEvent(action.analyticsContext))
            reduce { it.copy(content = ViewContent.SearchingSurface()) }
        }
        is ARSessionAction.SurfaceHasBeenDetected -> reduce { it.copy(content = ViewContent.Idle) }
        is ARSessionAction.TVHasBeenPlaced -> {
            // ARPlaceTVEvent is sent for every placement; the product event is sent only when the
            // context carries a product id.
            tracker.trackEvent(ARPlaceTVEvent(action.alternative.analyticsContext))
            action.alternative.analyticsContext.productId?.let { tracker.trackEvent(AugmentedRealityEvent.PlaceObject(it)) }
            // concatWith applies the placed content first, so the wish list check sets the button
            // on a placed television.
            reduce { it.copy(content = placed(action.alternative)) }.concatWith(wishListState(action.alternative))
        }
        is ARSessionAction.ScreenSizeClicked -> {
            tracker.trackEvent(ARChangeSizeEvent(action.alternative.analyticsContext, action.indexWithinAlternatives, action.alternativesSize))
            // This event gets the number of alternatives as text, not the chosen index. Choosing
            // the second of 4 sizes sends index 1 and size 4 above, and "4" here.
            tracker.trackEvent(AugmentedRealityEvent.ChangeSizeObject(action.alternativesSize.toString()))
            select(action.alternative)
        }
        is ARSessionAction.TvTypeClicked -> {
            tracker.trackEvent(ARChangeTvTypeEvent(action.alternative.analyticsContext))
            select(action.alternative)
        }
        is ARSessionAction.TVHasBeenRotated -> {
            // Rotation and movement are only tracked; the state stays as it is.
            tracker.trackEvent(ARRotateTVEvent(action.analyticsContext, action.gesture))
            Observable.empty()
        }
        is ARSessionAction.TVHasBeenMoved -> {
            tracker.trackEvent(ARMoveTVEvent(action.analyticsContext))
            Observable.empty()
        }
        is ARSessionAction.OpenSizeSheet -> {
            // Sizes are chosen for a television that stands in the room.
            if (action.isTvPlaced) {
                // Inside the check, so a resize tap without a placed television neither tracks nor
                // opens the sheet.
                tracker.trackEvent(AROpenSizeSheetEvent(action.selectedAlternative.analyticsContext, fromExplanationSheet = false))
                navigate(ScreenSizesDirection(screenSizeSheetViewStateMapper.map(action.arInput, action.selectedAlternative)))
            }
            Observable.empty()
        }
        is ARSessionAction.ShowMoreInformation -> {
            tracker.trackEvent(ARInfoIconClickedEvent(action.selectedAlternative.analyticsContext))
            // The tap is tracked even for a regular television, whose explanation is null and
            // opens nothing.
            explanation(action.arInput, action.selectedAlternative)?.let { navigate(ExplanationDirection(it)) }
            Observable.empty()
        }
        is ARSessionAction.ButtonClicked -> buttonClicked(action)
        is ARSessionAction.CameraClicked -> {
            tracker.trackEvent(ARPhotoTakenEvent(action.analyticsContext))
            tracker.trackEvent(AugmentedRealityEvent.TakeSaveSharePicture(AugmentedRealityEvent.PictureContent.TAKE_PICTURE))
            // The title is read when the screenshot callback runs, from the state at that moment.
            // Without a placed product, there is no share link.
            fragment.screenshotHandler.takeScreenshot(fragment.binding.arSceneView) { file ->
                val title = (fragment.currentViewState.content as? ViewContent.TVPlaced)?.shareLink.orEmpty()
                navigate(ShareImageDirection(title, action.analyticsContext, file.absolutePath))
            }
            Observable.empty()
        }
        is ARSessionAction.NavigateBack -> {
            // With a television placed, back only takes it out and returns to searching. Otherwise
            // it leaves the session toward the screen before the onboarding video.
            if (action.isTVPlaced) {
                tracker.trackEvent(ARBackButtonEvent(action.analyticsContext, ARBackButtonEvent.NavigateTo.SCANNING))
                removeTelevision(fragment)
                reduce { it.copy(content = ViewContent.SearchingSurface()) }
            } else {
                tracker.trackEvent(ARBackButtonEvent(action.analyticsContext, ARBackButtonEvent.NavigateTo.AR_PRESETS))
                leave(fragment, R.id.onboardingVideoFragment)
                Observable.empty()
            }
        }
        is ARSessionAction.CloseAR -> {
            tracker.trackEvent(ARCloseEvent(action.analyticsContext))
            // Closing pops up to and including the loading screen, when that screen is on the back
            // stack.
            leave(fragment, R.id.arLoadingFragment)
            Observable.empty()
        }
        is ARSessionAction.WatchInstructionVideo -> {
            // Goes to the onboarding video, passing the input and surface under the keys "input"
            // and "surface"; nothing is tracked.
            fragment.findNavController().navigate(
                R.id.action_arSessionFragment_to_onboardingVideoFragment,
                bundleOf("input" to action.arInput, "surface" to action.arSurface),
            )
            Observable.empty()
        }
        is ARSessionAction.ArCoreNotAvailable -> {
            // The message is shown through the fragment's snackbar display before leaving.
            fragment.snackbarDisplay.showErrorSnackbar(fragment.getString(R.string.ar_not_supported_message))
            leave(fragment, R.id.arLoadingFragment)
            Observable.empty()
        }
        // Sent by no view of this version.
        ARSessionAction.Initialize, ARSessionAction.BackToStart -> Observable.empty()
    }

    /** Shows another television of the input: in the room where one stands (its model loads), or for the next placing. */
    private fun select(alternative: TelevisionAlternative): Observable<Reducer> =
        reduce { state ->
            state.copy(
                selectedAlternative = alternative,
                content = if (state.content is ViewContent.TVPlaced) placed(alternative) else state.content
            )
        }.concatWith(wishListState(alternative))

    /** A television standing in the room: its size, its button (the wish list for a product, the search for a generic one) and its link. */
    private fun placed(alternative: TelevisionAlternative) = ViewContent.TVPlaced(
        screenSizeViewState = alternative.screenDiagonalSize,
        buttonType = if (alternative is ProductTelevisionAlternative) ActionIcon.WishListNotAdded else ActionIcon.SearchIcon,
        shareLink = (alternative as? ProductTelevisionAlternative)?.let { productLinkBuilder.shareUrl(it.productId) }
    )

    /** Whether the product shown is on the wish list; a check that fails leaves the button as it is. */
    private fun wishListState(alternative: TelevisionAlternative): Observable<Reducer> =
        if (alternative !is ProductTelevisionAlternative) {
            // A generic television has no wish list state to check.
            Observable.empty()
        } else {
            // Only a Result holding true shows WishListAdded. False, null or a failure Result
            // shows WishListNotAdded. Only an error in the stream itself leaves the button
            // unchanged.
            checkProduct.execute(alternative.productId).toObservable()
                .map { result -> button(alternative, if (result.getOrNull() == true) ActionIcon.WishListAdded else ActionIcon.WishListNotAdded) }
                .onErrorResumeWith(Observable.empty())
        }

    /**
     * Chooses by icon and alternative: search for a generic television, add or remove for a
     * product, nothing otherwise. Tracking is sent before the wish list call, so it is counted
     * even when that call fails.
     */
    private fun buttonClicked(action: ARSessionAction.ButtonClicked): Observable<Reducer> {
        val alternative = action.alternative
        return when {
            action.buttonType == ActionIcon.SearchIcon && alternative is GenericTelevisionAlternative -> {
                tracker.trackEvent(ARSearchEvent(alternative.analyticsContext))
                // The generic television's products in the shop's search, as the explanation's link opens them.
                val fragment = holder.fragment
                // The intent is started through the holder's fragment with the application
                // context. Its data is a URI built from the alternative's slug and its diagonal in
                // inches.
                fragment.startActivity(
                    Intent(fragment.requireContext().applicationContext, MainActivity::class.java)
                        .setData(Uri.parse("exampleshop://search/${alternative.slug}?title=${alternative.screenDiagonalSize.inch}\""))
                )
                Observable.empty()
            }
            // A non-product alternative that didn't take the search branch has no button action.
            alternative !is ProductTelevisionAlternative -> Observable.empty()
            action.buttonType == ActionIcon.WishListNotAdded -> {
                tracker.trackEvent(ARAddToWishListEvent(alternative.analyticsContext))
                // Only a completed add sets WishListAdded; an error ends with no reducer, so the
                // button stays as it was.
                addProductToWishListUseCase(alternative.productId)
                    .andThen(Observable.just(button(alternative, ActionIcon.WishListAdded)))
                    .onErrorResumeWith(Observable.empty())
            }
            else -> {
                // Reached for a product whose icon is anything but WishListNotAdded, WishListAdded
                // among them.
                tracker.trackEvent(ARRemoveFromWishListEvent(alternative.analyticsContext))
                // The suspending use case runs inside rxSingle. The button goes back to
                // WishListNotAdded only on a Result.Success; any other result or an error changes
                // nothing.
                rxSingle { removeProductFromWishListUseCase(alternative.productId) }.toObservable()
                    .filter { it is Result.Success }
                    .map { button(alternative, ActionIcon.WishListNotAdded) }
                    .onErrorResumeWith(Observable.empty())
            }
        }
    }

    /** The placed television's button, while that television is still the one shown. */
    private fun button(alternative: TelevisionAlternative, icon: ActionIcon): Reducer = { state ->
        val content = state.content
        if (content is ViewContent.TVPlaced && state.selectedAlternative == alternative) state.copy(content = content.copy(buttonType = icon)) else state
    }

    /** The explanation of a frame or an ambient television (with the link to its products for a generic one); none for a regular one. */
    private fun explanation(arInput: ARInput, alternative: TelevisionAlternative) = when (alternative.televisionType) {
        // A product input gets the product explanation and every other input the generic one;
        // ambient mode below follows the same rule.
        TelevisionType.THE_FRAME ->
            if (arInput is ARInput.ProductInput) FrameProductViewState(arInput, alternative) else FrameGenericViewState(arInput, alternative)
        TelevisionType.AMBIENT_MODE ->
            if (arInput is ARInput.ProductInput) AmbientProductViewState(arInput, alternative) else AmbientGenericViewState(arInput, alternative)
        // This null is what makes ShowMoreInformation open nothing for a regular television.
        TelevisionType.REGULAR -> null
    }

    /** Takes the television out of the room: its anchor stops tracking, and the planes show again for another spot. */
    private fun removeTelevision(fragment: ARSessionFragment) {
        val controller = fragment.arSessionHandler
        val sceneView = fragment.binding.arSceneView
        // Runs only when a television was anchored. The anchor is detached, the node disabled and
        // removed from the scene, and the handler's reference cleared, so the next placement
        // starts without it.
        controller.anchorNode?.let { anchorNode ->
            anchorNode.anchor?.detach()
            anchorNode.isEnabled = false
            sceneView.scene.removeChild(anchorNode)
            controller.anchorNode = null
        }
        // The plane renderer is shown again even when there was no anchor to remove.
        sceneView.planeRenderer.isVisible = true
    }

    /**
     * Leaves the session: tells the screen below (AR_SESSION_KEY, an empty result) and goes back to
     * before [destination] (the loading screen: out of the AR flow; the onboarding video: to the
     * surface choice), or one screen back where [destination] isn't on the back stack.
     */
    private fun leave(fragment: ARSessionFragment, destination: Int) {
        val controller = fragment.arSessionHandler
        // The flag is cleared so that running leave again doesn't pause the scene view a second
        // time.
        if (controller.isSceneResumed) {
            controller.isSceneResumed = false
            fragment.binding.arSceneView.pause()
        }
        fragment.setFragmentResult(AR_SESSION_KEY, bundleOf())
        val navController = fragment.findNavController()
        // popBackStack returns false when destination isn't on the back stack, and then a single
        // screen is popped instead. For example, leaving toward arLoadingFragment when it was
        // never pushed pops only the session.
        if (!navController.popBackStack(destination, true)) {
            navController.popBackStack()
        }
    }

    /**
     * Takes the nav controller from the holder's fragment, not from the fragment that handleAction
     * received.
     */
    private fun navigate(directions: androidx.navigation.NavDirections) = holder.fragment.findNavController().navigateSafely(directions)

    /**
     * Wraps one reducer as a one-item stream, the shape handleAction returns.
     */
    private fun reduce(reducer: Reducer): Observable<Reducer> = Observable.just(reducer)

    /**
     * Holds the fragment result key that leave uses; a listener must register the same string to
     * learn that the session ended.
     */
    private companion object {
        const val AR_SESSION_KEY = "AR_SESSION_KEY"
    }
}
