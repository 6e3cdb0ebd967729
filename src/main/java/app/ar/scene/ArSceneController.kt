package app.ar.scene

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.GestureDetector
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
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
import app.context.SystemPermissionManager
import eu.telmetix.shop.analytics.client.event.firebase.AREvent
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import eu.telmetix.shop.augmentedreality.session.ArTransformationSystem
import eu.telmetix.shop.augmentedreality.session.ARSessionAction
import eu.telmetix.shop.augmentedreality.session.RotationTransformationController
import events.Provider
import logging.Logger
import theming.SessionContextWrapper
import java.util.concurrent.CompletableFuture

/**
 * Places a product model on a tapped surface and loads its poster texture and model.
 */
internal class ArSceneController(
    val context: SessionContextWrapper,
    val logger: Logger,
    val analytics: SystemPermissionManager?
) {

    var sessionFlow: Provider<ARSessionAction>? = null
    var arState: Provider<ArEvent>? = null
    lateinit var arSurface: ARSurface
    var analyticsContext: AREvent.Context? = null
    val stateEvents: Provider<RotationTransformationController.RotationIntent> = Provider()

    val transformationSystem: ArTransformationSystem =
        ArTransformationSystem(context.resources.displayMetrics)

    val modelNode: Node = Node().apply { name = "ModelNode" }
    val rotationNode: Node = Node().apply { name = "RotationNode" }
    val infoIconNode: Node = Node().apply { name = "InfoIconNode" }
    val placeHereIconNode: TransformableNode =
        TransformableNode(transformationSystem).apply { name = "PlaceHereIconNode" }

    var modelFuture: CompletableFuture<ModelRenderable>? = null

    var surfaceBitmap: Bitmap? = null
    var surfaceReady: Boolean = false

    var modelShown: Boolean = false
    var anchorNode: AnchorNode? = null
    var pendingAnchorNode: AnchorNode? = null
    var placementNode: ProductTransformableNode? = null
    var gestureDetector: GestureDetector? = null

    fun placeModel(arSceneView: ArSceneView, hitResult: HitResult) {
        val isVertical = arSurface == ARSurface.VERTICAL

        val existingAnchorNode = anchorNode

        // Only one model stays placed. The old anchor is detached so it stops tracking, and its
        // node is disabled so it stops rendering.
        if (existingAnchorNode != null) {
            val anchor = existingAnchorNode.anchor

            anchor?.detach()

            existingAnchorNode.isEnabled = false
        }

        anchorNode = AnchorNode(hitResult.createAnchor()).apply {
            setParent(arSceneView.scene)
        }

        placementNode =
            ProductTransformableNode(transformationSystem, stateEvents).apply {
                setParent(anchorNode)
                // On vertical surfaces the model can't be rotated or twisted.
                rotationController.isEnabled = !isVertical
                twistController.isEnabled = !isVertical
            }

        (placementNode?.transformationSystem as ArTransformationSystem?)
            ?.pinchRecognizer
            ?.addOnGestureStartedListener(PinchGestureListener(this))

        // On vertical surfaces the model faces away from the wall.
        if (isVertical) {
            placementNode?.setLookDirection(Vector3(0f, 1f, 0f), anchorNode?.up)
        }

        // These shared nodes move from any earlier placement node to the new one, so they always
        // follow the latest placement.
        modelNode.setParent(placementNode)
        rotationNode.setParent(placementNode)
        infoIconNode.setParent(placementNode)

        // Emitted only once all child nodes are attached.
        arState?.emit(ArEvent.Placed)

        /**
         * Hide default plane renderer after placement, so it will no longer render visualizations.
         */
        arSceneView.planeRenderer.isVisible = false
    }

    /**
     * override(1600) requests a 1600x1600 bitmap. A failed poster load still loads the model, just
     * without a texture.
     */
    fun loadPreview(modelUrl: String, posterUrl: String?) {
        Glide.with(context)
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
                        // Must be stored before loadModel, which reads surfaceBitmap.
                        surfaceBitmap = resource
                        loadModel(modelUrl)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Glide may reuse the bitmap after clearing, so the reference is dropped.
                        surfaceBitmap = null
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        loadModel(modelUrl)
                    }
                }
            )
    }

    private fun loadModel(modelUrl: String) {
        val ctx = context

        val textureBitmap = surfaceBitmap

        val textureCompletableFuture =
            if (textureBitmap != null) {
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
                // An already-completed null future lets thenAcceptBoth fire with no texture.
                CompletableFuture.completedFuture<Texture?>(null)
            }

        // Cancels an earlier load so it can't complete after this newer request.
        modelFuture?.cancel(/* mayInterruptIfRunning = */ true)

        // The renderable is registered under modelUrl as its registry ID.
        modelFuture = ModelRenderable.builder()
            .setSource(
                ctx,
                RenderableSource.builder()
                    .setSource(ctx, Uri.parse(modelUrl), RenderableSource.SourceType.GLB)
                    .build()
            )
            .setRegistryId(modelUrl)
            .build()

        // The callback runs only after both the model and the texture complete. A texture failure
        // passes through TextureLoadErrorHandler first.
        modelFuture
            ?.thenAcceptBoth(
                textureCompletableFuture,
                ModelRenderableCallback(this)
            )
            ?.exceptionally(ModelLoadErrorHandler(this))
    }
}
