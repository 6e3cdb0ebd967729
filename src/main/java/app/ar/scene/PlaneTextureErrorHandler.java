/*
 * Error callback for setting the plane renderer's texture: logs the failure through the
 * controller's logger and returns null as its Void result.
 */
package app.ar.scene;

import app.functional.c0_2;

import java.util.function.Function;

import logging.Logger;

public final class PlaneTextureErrorHandler implements Function<Throwable, Void> {
    public final ArSceneController presenter;

    public PlaneTextureErrorHandler(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final Void apply(Throwable th) {
        Logger logger = this.presenter.logger;
        logger.exception(
                "Failed to load and set plane texture for plane renderer",
                th,
                c0_2.a);
        // Only logging happens here; unlike the model-load failure handling, no event reaches the
        // UI.
        return null;
    }
}
