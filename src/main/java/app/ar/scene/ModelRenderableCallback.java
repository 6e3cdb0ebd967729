/*
 * Runs one of two callbacks chosen by kind. Kind 0 receives a loaded model and an optional
 * texture. It sends ModelLoaded, puts the texture on the model's SCREEN submesh, and attaches the
 * model under the controller's anchor node. It then moves the rotation arrows to a corner of the
 * model's collision box, which depends on the surface type. Kind 1 draws an insurance header for a
 * stored string.
 */
package app.ar.scene;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.collision.CollisionShape;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.Texture;

import recompose.RecomposeFlags;

import eu.telmetix.shop.augmentedreality.weltetec.ARSurface;

import kotlin.NoWhenBranchMatchedException;

import composition.ComposeContext;

import insurance.details.nav.InsuranceScreens;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import events.Provider;

import kotlin.Unit;

/**
 * kind selects the branch in invoke, and state holds that branch's captured object: the controller
 * for kind 0, the header string for kind 1.
 */
public final class ModelRenderableCallback implements Function2 {
    public final int kind;
    public final Object state;

    /**
     * The int argument is ignored; kind is always 1 here.
     */
    public ModelRenderableCallback(String str, int i) {
        this.kind = 1;
        this.state = str;
    }

    public ModelRenderableCallback(ArSceneController presenter) {
        this.kind = 0;
        this.state = presenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Vector3 vector3;
        switch (this.kind) {
            case 0:
                ArSceneController controller = (ArSceneController) this.state;
                ModelRenderable renderable = (ModelRenderable) obj;
                Texture texture = (Texture) obj2;
                Provider<ArEvent> events = controller.events;
                Node modelNode = controller.modelNode;
                // ModelLoaded is sent before the renderable is attached to the node.
                if (events != null) {
                    events.send(ArEvent.ModelLoaded.INSTANCE);
                }
                // The texture goes only on the first submesh named SCREEN, as its emissive map; a
                // null texture leaves every material unchanged.
                int submeshCount = renderable.getSubmeshCount();
                for (int i = 0; i < submeshCount; i++) {
                    if (Intrinsics.areEqual(renderable.getSubmeshName(i), "SCREEN")
                            && texture != null) {
                        renderable.getMaterial(i).setTexture("emissive", texture);
                        break;
                    }
                }
                modelNode.setRenderable(renderable);
                // Parenting to the anchor node is what places the model in the world at the
                // anchor's pose.
                modelNode.setParent(controller.anchorNode);
                CollisionShape collisionShape = renderable.getCollisionShape();
                // Only a Box collision shape moves the arrows; any other shape, or none, leaves
                // them where they were.
                Box box = collisionShape instanceof Box ? (Box) collisionShape : null;
                if (box != null) {
                    ARSurface surface = controller.arSurface;
                    // An arSurface still unset at this point throws instead of falling back to a
                    // default.
                    if (surface == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arSurface");
                        throw null;
                    }
                    switch (surface) {
                        // For a box with center (0, 0.5, 0) and extents (0.4, 0.5, 0.2), VERTICAL
                        // gives (0.4, 0.5, -0.2): the right edge at mid-height, on the back face.
                        case VERTICAL: {
                            float x = box.getCenter().x + box.getExtents().x;
                            float y = box.getCenter().y;
                            float z = box.getCenter().z - box.getExtents().z;
                            vector3 = new Vector3(x, y, z);
                            break;
                        }
                        // HORIZONTAL gives (0.4, 1.0, 0) for the same box: the right edge on the
                        // top face, at mid-depth.
                        case HORIZONTAL: {
                            float x = box.getCenter().x + box.getExtents().x;
                            float y = box.getCenter().y + box.getExtents().y;
                            float z = box.getCenter().z;
                            vector3 = new Vector3(x, y, z);
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The position is local, so it is relative to the arrows node's parent.
                    controller.rotationArrowsNode.setLocalPosition(vector3);
                }
                return Unit.INSTANCE;
            default:
                // For kind 1 the second argument is ignored, and the stored string is passed
                // through as the header text.
                String str = (String) this.state;
                ComposeContext composer = (ComposeContext) obj;
                InsuranceScreens.insuranceHeader(str, composer, RecomposeFlags.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
