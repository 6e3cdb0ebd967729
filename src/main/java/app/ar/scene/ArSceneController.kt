/*
 * Loads a product's poster image and 3D model, then places the model in an AR scene. loadPreview
 * fetches the poster with Glide into surfaceBitmap and then calls loadModel. loadModel builds a
 * Sceneform model from the GLB URL and, when a bitmap is held, sets it as a texture on the model's
 * SCREEN submesh before showing the model on modelNode. placeModel anchors a new
 * ProductTransformableNode at a hit result and moves the shared child nodes under it. arSurface
 * must be assigned before placeModel runs.
 */
package app.ar.scene

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.GestureDetector
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.ar.core.ArCoreApk
import com.google.ar.core.HitResult
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.assets.RenderableSource
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Texture
import com.google.ar.sceneform.ux.TransformableNode
import app.augmentedreality.node.ProductTransformableNode
import eu.telmetix.shop.analytics.client.event.firebase.AREvent
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import eu.telmetix.shop.augmentedreality.session.ArTransformationSystem
import eu.telmetix.shop.augmentedreality.session.ARSessionAction
import eu.telmetix.shop.augmentedreality.session.RotationTransformationController
import logging.Logger
import java.util.concurrent.CompletableFuture
import com.jakewharton.rxrelay3.PublishRelay

class ArSceneController(
    val activity: AppCompatActivity,
    @JvmField val logger: Logger
) {

    var arSessionIntents: PublishRelay<ARSessionAction>? = null
    /**
     * Receives ArEvent.Placed after each placement; while it is null, placements publish nothing.
     */
    var arHandlerSessionIntents: PublishRelay<ArEvent>? = null
    /**
     * placeModel reads this to choose vertical or horizontal placement; reading it before it is
     * assigned throws, so it must be set first.
     */
    lateinit var arSurface: ARSurface
    var analyticsContext: AREvent.Context? = null
    /**
     * Handed to every ProductTransformableNode that placeModel creates, so all placements feed one
     * stream of rotation intents.
     */
    val stateEvents: PublishRelay<RotationTransformationController.RotationIntent> = PublishRelay.create()

    /**
     * Built from the display metrics and shared by the place-here node and each product node.
     */
    val cbTransformationSystem: ArTransformationSystem =
        ArTransformationSystem(activity.resources.displayMetrics)

    /**
     * One node for the loaded model, reused across placements: loadModel sets its renderable, and
     * placeModel moves it under the newest transformable node.
     */
    val modelNode: Node = Node().apply { name = "ModelNode" }

    /** The rotation arrows, shown on a horizontal surface only. */
    val horizontalSurfaceNode: Node = Node().apply { name = "RotationNode" }

    /** The information icon, shown for a television type other than a regular one. */
    val tvTypeNode: Node = Node().apply { name = "InfoIconNode" }
    val placeHereNode: TransformableNode =
        TransformableNode(cbTransformationSystem).apply { name = "PlaceHereIconNode" }

    /** The place-here marker, as the view state's renderer names it. */
    val placementNode: TransformableNode get() = placeHereNode
    var placeHereAnchorNode: AnchorNode? = null

    /**
     * The latest model load; starting a new load cancels it before replacing it.
     */
    var modelFuture: CompletableFuture<ModelRenderable>? = null

    /**
     * Poster bitmap from loadPreview, which loadModel uses as the screen texture; null when no
     * poster is ready or Glide has cleared it.
     */
    var surfaceBitmap: Bitmap? = null
    var surfaceReady: Boolean = false

    var modelShown: Boolean = false
    /**
     * Anchor of the current placement; placeModel detaches and disables it before making a new
     * one.
     */
    var anchorNode: AnchorNode? = null
    var pendingAnchorNode: AnchorNode? = null
    var transformableNode: ProductTransformableNode? = null
    lateinit var gestureDetector: GestureDetector

    /** Whether the scene view runs (resumed and not yet paused). */
    var isSceneResumed: Boolean = false

    /** Set once the camera couldn't be opened: no session is made again. */
    var hasSessionError: Boolean = false

    /** ARCore's answer for this device. */
    val arCoreChecker: ArCoreApk.Availability
        get() = ArCoreApk.getInstance().checkAvailability(activity)

    /**
     * Moves the model to a new spot by releasing the old anchor, making a new anchor and
     * transformable node at hitResult, and moving the shared nodes under them. Example: a second
     * tap on a horizontal plane leaves the first AnchorNode disabled in the scene and shows the
     * model at the second hit.
     */
    fun placeModel(arSceneView: ArSceneView, hitResult: HitResult) {
        val isVertical = arSurface == ARSurface.VERTICAL

        val existingAnchorNode = anchorNode

        if (existingAnchorNode != null) {
            val anchor = existingAnchorNode.anchor

            // Detaching the anchor stops ARCore from tracking the old position.
            anchor?.detach()

            // The old node is disabled rather than removed, so it stays in the scene graph but no
            // longer renders.
            existingAnchorNode.isEnabled = false
        }

        // The new anchor is created from the hit result and attached to the scene root.
        anchorNode = AnchorNode(hitResult.createAnchor()).apply {
            setParent(arSceneView.scene)
        }

        // A new node is made for each placement; on a vertical surface its rotation and twist
        // controllers are off, so gestures cannot turn the model.
        transformableNode =
            ProductTransformableNode(cbTransformationSystem, stateEvents).apply {
                setParent(anchorNode)
                rotationController.isEnabled = !isVertical
                twistController.isEnabled = !isVertical
            }

        // On vertical surfaces the model faces away from the wall.
        if (isVertical) {
            // The anchor's up vector serves as the reference up for the look rotation.
            transformableNode?.setLookDirection(Vector3(0f, 1f, 0f), anchorNode?.up)
        }

        // setParent moves each shared node away from the previous transformable node, so only one
        // copy of the model, arrows and icon exists.
        modelNode.setParent(transformableNode)
        horizontalSurfaceNode.setParent(transformableNode)
        tvTypeNode.setParent(transformableNode)

        // Published only after the node graph is complete.
        arHandlerSessionIntents?.accept(ArEvent.Placed)

        /**
         * Hide default plane renderer after placement, so it will no longer render visualizations.
         */
        arSceneView.planeRenderer.isVisible = false
    }

    /**
     * The model load waits for the poster and starts once the bitmap is ready or the poster fails;
     * a null posterUrl takes the failure path. override(1600) requests a 1600 by 1600 bitmap,
     * which ScaleBitmapTransform fills.
     */
    fun loadPreview(modelUrl: String, posterUrl: String?) {
        Glide.with(activity)
            .asBitmap()
            .load(posterUrl)
            .override(1600)
            .transform(ScaleBitmapTransform())
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Stored before loadModel runs, so the new bitmap becomes the texture.
                        surfaceBitmap = resource
                        loadModel(modelUrl)
                    }

                    // Glide may reuse the bitmap after clearing it, so the reference is dropped.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        surfaceBitmap = null
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Without a new poster the model still loads, using surfaceBitmap as it
                        // stands.
                        loadModel(modelUrl)
                    }
                }
            )
    }

    /**
     * Combines two futures, the model from the GLB URL and an optional texture, and applies the
     * texture and shows the model only after both complete.
     */
    private fun loadModel(modelUrl: String) {
        val ctx = activity

        // Read once, so a later change to surfaceBitmap does not affect this load.
        val textureBitmap = surfaceBitmap

        val textureCompletableFuture =
            if (textureBitmap != null) {
                // Uses linear mip-mapped filtering with repeat wrapping; a texture failure is
                // passed to TextureLoadErrorHandler, whose result completes the future.
                Texture.builder()
                    .setSource(textureBitmap)
                    .setUsage(Texture.Usage.COLOR)
                    .setSampler(
                        Texture.Sampler.builder()
                            .setMagFilter(Texture.Sampler.MagFilter.LINEAR)
                            .setMinFilter(Texture.Sampler.MinFilter.LINEAR_MIPMAP_LINEAR)
                            .setWrapMode(Texture.Sampler.WrapMode.REPEAT)
                            .build()
                    )
                    .build()
                    .exceptionally(TextureLoadErrorHandler(this))
            } else {
                // With no bitmap, an already completed null future lets thenAcceptBoth wait only
                // for the model.
                CompletableFuture.completedFuture<Texture?>(null)
            }

        // Cancelling the earlier load stops its callback from setting an outdated renderable on
        // modelNode after this one.
        modelFuture?.cancel(/* mayInterruptIfRunning = */ true)

        modelFuture = ModelRenderable.builder()
            .setSource(
                ctx,
                RenderableSource.builder()
                    .setSource(ctx, Uri.parse(modelUrl), RenderableSource.SourceType.GLB)
                    .build()
            )
            .setRegistryId(modelUrl)
            .build()

        // Runs only when both futures succeed, and only the first submesh named SCREEN gets the
        // texture; a failure in either future or in this callback reaches ModelLoadErrorHandler.
        modelFuture
            ?.thenAcceptBoth(textureCompletableFuture) { renderable, texture ->
                // The model part of this version's callback (ModelRenderableCallback.java, bundled
                // with an insurance header): the poster goes on the emissive slot of the first
                // submesh named SCREEN (with no poster the model keeps its own materials), and the
                // loaded model shows on the model node.
                if (texture != null) {
                    (0 until renderable.submeshCount).firstOrNull { renderable.getSubmeshName(it) == "SCREEN" }
                        ?.let { renderable.getMaterial(it).setTexture("emissive", texture) }
                }
                // Set whether or not a texture was applied, so the model shows as soon as it
                // loads.
                modelNode.renderable = renderable
            }
            ?.exceptionally(ModelLoadErrorHandler(this))
    }
}
