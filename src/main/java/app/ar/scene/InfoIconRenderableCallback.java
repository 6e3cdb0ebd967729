/*
 * Receives the loaded info-icon ViewRenderable, turns off shadow casting and receiving, and
 * installs it on the controller's type-label node.
 */
package app.ar.scene;

import com.google.ar.sceneform.rendering.ViewRenderable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InfoIconRenderableCallback implements Function1 {
    public final ArSceneController presenter;

    public InfoIconRenderableCallback(ArSceneController controller) {
        this.presenter = controller;
    }

    /** As the session's fragment builds it: kind 0 of its renderable callbacks. */
    public InfoIconRenderableCallback(int kind, ArSceneController controller) {
        // The kind argument is ignored, so both constructors yield the same callback.
        this(controller);
    }

    /** The callback as a future's consumer (thenAccept). */
    public final void accept(Object obj) {
        invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ViewRenderable throws ClassCastException here.
        ViewRenderable viewRenderable = (ViewRenderable) obj;
        viewRenderable.setShadowCaster(false);
        viewRenderable.setShadowReceiver(false);
        this.presenter.getTvTypeNode().setRenderable(viewRenderable);
        // Unit satisfies the Function1 contract; accept discards it.
        return Unit.INSTANCE;
    }
}
