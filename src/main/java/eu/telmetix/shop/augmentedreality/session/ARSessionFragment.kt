/*
 * Hosts an ARCore and Sceneform camera scene in which the user finds a surface and gets a marker
 * showing where the selected alternative can be placed. onCreate injects dependencies and restores
 * or builds currentViewState. onViewCreated wires the injected ArSceneController with this
 * fragment's relays and gesture listeners and starts loading textures and renderables in the
 * background. onResume creates and configures the ARCore session if the view has none, resumes the
 * scene, registers the frame and touch listeners and subscribes to the presenter's view states;
 * onPause and onStop undo this. On each frame, onUpdate hit-tests the screen centre against
 * tracked planes, moves the marker and pushes actions into sessionIntents.
 */
package eu.telmetix.shop.augmentedreality.session

import app.functional.c0_2
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewbinding.ViewBindings
import app.ar.scene.ArEvent
import app.ar.scene.ArPlacementTouchListener
import app.ar.scene.ArSceneController
import app.ar.scene.InfoIconLoadErrorHandler
import app.ar.scene.InfoIconRenderableCallback
import arhandler.PlaceHereAnimationCallback
import arhandler.PlaceHereAnimationCompatCallback
import arhandler.PlaceHereErrorHandler
import arhandler.PlaceHereRenderableCallback
import app.ar.scene.PlaneTextureErrorHandler
import app.ar.scene.RotationArrowsErrorHandler
import arhandler.SceneTapListener
import arsession.ArSessionArgs
import arsession.ArSessionCallbacks
import app.adapters2.ArSessionFragmentHolder
import app.adapters2.DragStartListener
import arsession.SceneGestureListener
import app.adapters2.TwistGestureListener
import callbacks.PlaneTextureCallback
import com.google.ar.core.Config
import com.google.ar.core.Plane
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.FixedWidthViewSizer
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Texture
import com.google.ar.sceneform.rendering.ViewRenderable
import databinding.FragmentArSessionBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import extensions.justKeepScreenOnImmersive
import extensions.observeLiveData as observeActions
import extensions.setStatusBarColor
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import renderables.RotationArrowsRenderableCallback
import app.callbacks.ScreenShotHandler
import snackbar2.SnackbarDisplay
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.kotlin.addTo
import dagger.android.support.AndroidSupportInjection
import com.jakewharton.rxrelay3.PublishRelay

/**
 * Bundle key under which currentViewState is saved in onSaveInstanceState and read back in
 * onCreate.
 */
private const val KEY_STATE = "KEY_STATE"

/**
 * Implements the scene's peek-touch and update listener interfaces so it can add itself to the
 * scene in onResume and remove itself in onPause.
 */
class ARSessionFragment : Fragment(R.layout.fragment_ar_session), ArSessionCallbacks, Scene.OnPeekTouchListener, Scene.OnUpdateListener {

    /**
     * Turns currentViewState into the stream of view states subscribed to in onResume.
     */
    @Inject
    lateinit var presenter: ARSessionPresenter

    /**
     * Shared scene controller; its fields (isSceneResumed, hasSessionError, anchor nodes, gesture
     * detector) hold session state that this fragment reads and writes across lifecycle calls.
     */
    @Inject
    lateinit var arSessionHandler: ArSceneController

    @Inject
    lateinit var snackbarDisplay: SnackbarDisplay

    @Inject
    lateinit var viewModelFactory: ArSessionFragmentHolder

    /**
     * Enabled in onResume and disabled in onPause, so it is active only while the fragment is
     * resumed.
     */
    @Inject
    lateinit var screenshotHandler: ScreenShotHandler

    /**
     * Used as the ViewModelStoreOwner, so ARSharedViewModel is scoped to the activity and shared
     * with anything else using that activity.
     */
    @Inject
    lateinit var activity: AppCompatActivity

    /**
     * Holds the view-state subscription; cleared in both onPause and onStop.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only usable between onViewCreated and onDestroyView, because it binds to the fragment's
     * current view.
     */
    internal val binding: FragmentArSessionBinding by viewBinding(FragmentArSessionBinding::bind)
    private val navArgs: ArSessionArgs by navArgs()
    /**
     * Handed to the controller as arSessionIntents and also fed directly by onUpdate; a
     * PublishRelay never terminates and emits only to subscribers present at the time.
     */
    internal val sessionIntents = PublishRelay.create<ARSessionAction>()
    internal val handlerSessionIntents = PublishRelay.create<ArEvent>()
    internal val viewIntents = PublishRelay.create<ARSessionAction>()
    /**
     * Passed to the drag and twist start listeners created in onViewCreated.
     */
    internal val cbTransformationSystemIntents = PublishRelay.create<ArTransformationSystem.SystemEvent>()

    /**
     * Restored from the Bundle or built from nav args in onCreate, reset to SearchingSurface in
     * onStop and saved in onSaveInstanceState; onUpdate acts only while its content is Idle or
     * SearchingSurface.
     */
    internal lateinit var currentViewState: ARSessionViewState
    private lateinit var arSharedViewModel: ARSharedViewModel

    init {
        // A retained instance survives configuration changes, so its fields, including
        // currentViewState and the relays, persist while the view is recreated.
        retainInstance = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any @Inject field is read, including activity on the next line.
        AndroidSupportInjection.inject(this)

        arSharedViewModel = ViewModelProvider(activity).get(ARSharedViewModel::class.java)

        // A state restored from the Bundle wins; nav args are used only when there is none, for
        // example on first launch, when savedInstanceState is null.
        savedInstanceState?.run {
            getParcelable<ARSessionViewState>(KEY_STATE)?.let {
                currentViewState = it
            }
        }
        if (!::currentViewState.isInitialized) {
            // Requires inputData.initialIndex to be a valid index into alternatives and that entry
            // to be a TelevisionAlternative; otherwise this throws.
            currentViewState = ARSessionViewState(
                arSurface = navArgs.surfaceSelection,
                arInput = navArgs.inputData,
                selectedAlternative = navArgs.inputData.alternatives[navArgs.inputData.initialIndex] as TelevisionAlternative,
                content = ARSessionViewState.ViewContent.SearchingSurface()
            )
        }
    }

    override fun onDestroyView() {
        // Looked up through view?, so nothing happens if the view is already gone; the scene view
        // is destroyed before super.onDestroyView runs.
        view?.findViewById<ArSceneView>(R.id.view_ar_scene)?.destroy()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribes to the shared view model's actions with an EventHandler that refers to this
        // fragment and mapArSharedAction.
        observeActions(
            arSharedViewModel.actions,
            EventHandler(
                1, 0, ARSessionFragment::class.java, this, "mapArSharedAction",
                "mapArSharedAction(Leu/telmetix/shop/augmentedreality/session/ARSharedViewModel\$ARAction;)V"
            )
        )

        val handler = arSessionHandler
        val viewState = currentViewState
        val selectedSurface = viewState.arSurface
        val analyticsContext = viewState.selectedAlternative.analyticsContext
        val sceneView = binding.arSceneView
        val handlerContext = handler.activity
        // Giving the controller this fragment's relays and the current surface and analytics
        // context lets its callbacks report into this fragment's streams.
        handler.arSessionIntents = sessionIntents
        handler.arHandlerSessionIntents = handlerSessionIntents
        handler.analyticsContext = analyticsContext
        handler.arSurface = selectedSurface

        // Replace the gesture-started listeners so they report to the current intent stream
        val transformationSystem = handler.cbTransformationSystem
        // The old listeners are removed from the recognizers before the fields are overwritten,
        // because afterwards nothing would still refer to them for removal.
        transformationSystem.dragStartListener?.let {
            transformationSystem.dragRecognizer.removeOnGestureStartedListener(it)
        }
        transformationSystem.twistStartListener?.let {
            transformationSystem.twistRecognizer.removeOnGestureStartedListener(it)
        }
        transformationSystem.dragStartListener = DragStartListener(cbTransformationSystemIntents)
        transformationSystem.twistStartListener = TwistGestureListener(cbTransformationSystemIntents)

        // Keeps detected planes drawn and turns light estimation off for this scene.
        sceneView.planeRenderer.isVisible = true
        sceneView.setLightEstimationEnabled(false)
        val tapListener = SceneTapListener(handler, sceneView, 0)
        // Touches reach this detector from onPeekTouch only when they hit no node.
        handler.gestureDetector = GestureDetector(handlerContext, SceneGestureListener(sceneView, tapListener))

        // Linear filtering and REPEAT wrapping on all three axes let the plane texture tile across
        // a detected plane of any size.
        val samplerBuilder = Texture.Sampler.builder()
            .setMinFilter(Texture.Sampler.MinFilter.LINEAR)
            .setMagFilter(Texture.Sampler.MagFilter.LINEAR)
        val wrapMode = Texture.Sampler.WrapMode.REPEAT
        val sampler = samplerBuilder.setWrapModeR(wrapMode).setWrapModeS(wrapMode).setWrapModeT(wrapMode).build()
        // Loading is asynchronous: the success callback gets the texture and the error handler
        // gets the controller if loading fails.
        Texture.builder().setSource(handlerContext, R.drawable.telmetix_plane_blue).setSampler(sampler).build()
            .thenAccept(PlaneTextureCallback(2, sceneView)::accept)
            .exceptionally(PlaneTextureErrorHandler(handler))

        // Receives a screen texture URL only for ARInput.ProductInput; for any other input the
        // second argument is null.
        arSessionHandler.loadPreview(
            currentViewState.buttonLabel,
            (currentViewState.arInput as? ARInput.ProductInput)?.screenTextureUrl
        )

        val rendererHandler = arSessionHandler
        val context = rendererHandler.activity
        // Rotation arrows and the info icon load in parallel; each reports to the controller on
        // success or failure.
        ModelRenderable.builder().setSource(context, R.raw.rotation).build()
            .thenAccept(RotationArrowsRenderableCallback(1, rendererHandler)::accept)
            .exceptionally(RotationArrowsErrorHandler(rendererHandler))
        // FixedWidthViewSizer takes the width in metres, so the icon is 5 cm wide in the scene.
        ViewRenderable.builder().setView(context, R.layout.view_ar_information_icon)
            .setSizer(FixedWidthViewSizer(0.05f)).build()
            .thenAccept(InfoIconRenderableCallback(0, rendererHandler)::accept)
            .exceptionally(InfoIconLoadErrorHandler(rendererHandler))

        val placeHereView = View.inflate(context, R.layout.view_ar_place_here, null)
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        placeHereView as LinearLayout
        // missingId tracks the child being looked up, so the exception below names the first
        // absent one; for example, if arrows exist but the base does not, it names
        // view_ar_place_here_base.
        var missingId = R.id.view_ar_place_here_arrows
        val arrows = ViewBindings.findChildViewById<ImageView>(placeHereView, R.id.view_ar_place_here_arrows)
        if (arrows != null) {
            missingId = R.id.view_ar_place_here_base
            if (ViewBindings.findChildViewById<ImageView>(placeHereView, R.id.view_ar_place_here_base) != null) {
                val drawable = arrows.drawable
                // The platform drawable registers through the compat static helper and the compat
                // drawable through its own method; any other drawable type gets no callback and is
                // not started.
                if (drawable is AnimatedVectorDrawable) {
                    AnimatedVectorDrawableCompat.registerAnimationCallback(
                        drawable,
                        PlaceHereAnimationCallback(placeHereView, drawable)
                    )
                    drawable.start()
                } else if (drawable is AnimatedVectorDrawableCompat) {
                    drawable.registerAnimationCallback(PlaceHereAnimationCompatCallback(placeHereView, drawable))
                    drawable.start()
                }
                val placeHereBuilder = ViewRenderable.builder().setView(context, placeHereView)
                // The marker is 0.2 m wide on horizontal surfaces and 0.4 m wide otherwise.
                val sizerWidth = if (rendererHandler.arSurface == ARSurface.HORIZONTAL) 0.2f else 0.4f
                placeHereBuilder.setSizer(FixedWidthViewSizer(sizerWidth)).build()
                    .thenAccept(PlaceHereRenderableCallback(rendererHandler)::accept)
                    .exceptionally(PlaceHereErrorHandler(rendererHandler))
                // The success path returns here, so the throw below runs only when a required
                // child view is missing.
                return
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + placeHereView.resources.getResourceName(missingId)
        )
    }

    override fun onStart() {
        super.onStart()

        setStatusBarColor(android.R.color.transparent)
        justKeepScreenOnImmersive()
    }

    override fun onStop() {
        // The check lets onStop run without error if injection never happened.
        if (::arSessionHandler.isInitialized) {
            val handler = arSessionHandler
            // Takes the placed model out of the scene graph and detaches its anchor so ARCore
            // stops tracking it, then disables the anchor node.
            handler.transformableNode?.setParent(null)
            handler.anchorNode?.anchor?.detach()
            handler.anchorNode?.isEnabled = false

            val pausingHandler = arSessionHandler
            val sceneView = binding.arSceneView
            // Paired with the flag in onResume, so pause and resume each run once per start and
            // stop cycle.
            if (pausingHandler.isSceneResumed) {
                pausingHandler.isSceneResumed = false
                sceneView.pause()
            }
        }

        if (::currentViewState.isInitialized) {
            // After returning, the user scans again and onUpdate resumes its work, since it
            // processes only Idle and SearchingSurface.
            currentViewState = currentViewState.copy(
                content = ARSessionViewState.ViewContent.SearchingSurface()
            )
        }

        // Subscriptions are cleared here as well as in onPause, since onResume subscribes anew each
        // time.
        disposables.clear()
        val currentActivity = requireActivity()
        // Overwrites the system UI flags with only LAYOUT_STABLE, dropping any immersive flags,
        // and stops keeping the screen on.
        currentActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        currentActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        val sceneView = binding.arSceneView
        val handler = arSessionHandler
        // A session is created only if the view has none, ARCore is supported and no earlier
        // resume failed.
        if (sceneView.session == null) {
            if (handler.arCoreChecker.isSupported()) {
                val surface = handler.arSurface
                if (!handler.hasSessionError) {
                    val session = Session(handler.activity)
                    val config = Config(session)
                    // LATEST_CAMERA_IMAGE makes each update return the newest frame without
                    // waiting for a new camera image.
                    config.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
                    // Plane finding matches the selected surface, so only walls or only floors and
                    // tables are detected.
                    config.planeFindingMode = when (surface) {
                        ARSurface.VERTICAL -> Config.PlaneFindingMode.VERTICAL
                        ARSurface.HORIZONTAL -> Config.PlaneFindingMode.HORIZONTAL
                    }
                    session.configure(config)
                    sceneView.setupSession(session)
                }
            } else {
                // The safe call sends nothing if the controller has no relay yet.
                handler.arSessionIntents?.accept(ARSessionAction.ArCoreNotAvailable(handler.analyticsContext))
            }
        }
        if (!handler.isSceneResumed) {
            // The flag is set before resume, so it stays true even if resume fails, and onStop
            // will still call pause.
            handler.isSceneResumed = true
            try {
                sceneView.resume()
            } catch (e: CameraNotAvailableException) {
                // Setting hasSessionError stops later onResume calls from creating a new session.
                handler.logger.logError("Error resuming AR", e, c0_2.a)
                handler.hasSessionError = true
            }
        }
        sceneView.scene.addOnPeekTouchListener(this)
        sceneView.scene.addOnUpdateListener(this)
        // ON_ERROR_MISSING routes any stream error to RxJava's global error handler; adding the
        // observer to disposables lets onPause end the subscription.
        val viewStates = presenter.bindViewState(currentViewState)
        val observer = LambdaObserver<ARSessionViewState>(
            Consumer(
                ViewStateHandler(
                    1, 0, ARSessionFragment::class.java, this, "render",
                    "render(Leu/telmetix/shop/augmentedreality/session/ARSessionViewState;)V"
                )
            ),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        viewStates.subscribe(observer)
        observer.addTo(disposables)
        screenshotHandler.enable()
    }

    override fun onPause() {
        disposables.clear()
        binding.arSceneView.scene.run {
            removeOnUpdateListener(this@ARSessionFragment)
            removeOnPeekTouchListener(this@ARSessionFragment)
        }
        screenshotHandler.disable()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onUpdate(frameTime: FrameTime) {
        // arFrame is null until the first camera frame arrives, and this callback does nothing
        // until then.
        val frame = binding.arSceneView.arFrame ?: return
        for (plane in frame.getUpdatedTrackables(Plane::class.java)) {
            val currentViewState = currentViewState
            // This check reads fragment state, so once content is neither Idle nor
            // SearchingSurface, the method returns on the first updated plane and handles none.
            if (currentViewState.content !is ARSessionViewState.ViewContent.Idle &&
                currentViewState.content !is ARSessionViewState.ViewContent.SearchingSurface
            ) {
                return
            }

            if (plane.trackingState == TrackingState.TRACKING) {
                // Hit-tests the centre of the fragment's view; for a 1080×1920 view that is (540,
                // 960).
                val point = android.graphics.Point(requireView().width / 2, requireView().height / 2)
                val hits = frame.hitTest(point.x.toFloat(), point.y.toFloat())
                // Uses the first hit on a plane whose hit pose lies inside that plane's detected
                // polygon, skipping hits on the plane's extension beyond its boundary.
                val firstHitOnAR = hits.find {
                    val trackable = it.trackable
                    trackable is Plane && trackable.isPoseInPolygon(it.hitPose)
                }
                if (firstHitOnAR != null) {
                    val handler = arSessionHandler
                    val sceneView = binding.arSceneView
                    // The previous place-here anchor node is disabled before a new one replaces
                    // it, so only the newest hit position shows the marker; the old anchor itself
                    // is detached as well.
                    handler.placeHereAnchorNode?.anchor?.detach()
                    handler.placeHereAnchorNode?.isEnabled = false
                    // The single shared marker node is moved under the new anchor and enabled, so
                    // it follows each new hit.
                    val anchorNode = AnchorNode(firstHitOnAR.createAnchor())
                    handler.placeHereAnchorNode = anchorNode
                    anchorNode.setParent(sceneView.scene)
                    val placeHereNode = handler.placeHereNode
                    placeHereNode.setParent(handler.placeHereAnchorNode)
                    placeHereNode.isEnabled = true
                    if (handler.arSurface == ARSurface.VERTICAL) {
                        // On walls, the marker is turned to look along world +Z with world up as
                        // its up direction.
                        placeHereNode.setLookDirection(Vector3(0.0f, 0.0f, 1.0f), Vector3.up())
                    }
                    // The listener keeps this hit result, so touching the marker uses the position
                    // where it was placed.
                    placeHereNode.setOnTouchListener(ArPlacementTouchListener(handler, sceneView, firstHitOnAR))

                    // Sent every frame with a hit, but tracking is requested only when coming from
                    // SearchingSurface, for example flag true in SearchingSurface and false in
                    // Idle.
                    sessionIntents.accept(
                        ARSessionAction.SurfaceHasBeenDetected(
                            analyticsContext = currentViewState.selectedAlternative.analyticsContext,
                            shouldDoAnalyticsTracking = currentViewState.content !is ARSessionViewState.ViewContent.Idle
                        )
                    )
                } else {
                    // Only Idle and SearchingSurface reach this point, so the flag is true exactly
                    // when the state is Idle.
                    sessionIntents.accept(
                        ARSessionAction.UserScanningForASurface(
                            analyticsContext = currentViewState.selectedAlternative.analyticsContext,
                            shouldDoAnalyticsTracking = currentViewState.content !is ARSessionViewState.ViewContent.SearchingSurface
                        )
                    )
                }
            }
        }
    }

    override fun onPeekTouch(hitTestResult: HitTestResult, motionEvent: MotionEvent) {
        arSessionHandler.run {
            // Every touch goes first to the placed model's transformation system, if any; touches
            // that hit a node stop there, and all others go to the tap gesture detector.
            transformableNode?.transformationSystem?.onTouch(hitTestResult, motionEvent)
            if (hitTestResult.node != null) {
                hitTestResult.node
                return
            }
            gestureDetector.onTouchEvent(motionEvent)
        }
    }
}
