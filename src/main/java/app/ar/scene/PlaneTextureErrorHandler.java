package app.ar.scene;

import kotlin.collections.EmptyList;

import java.util.function.Function;

import logging.Logger;

/**
 * Failure callback for setting the plane renderer texture; the failure is only logged, and planes
 * keep rendering without it.
 */
public final class PlaneTextureErrorHandler implements Function {
    public final ArSceneController presenter;

    public PlaneTextureErrorHandler(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Logger logger = this.presenter.logger;
        logger.exception(
                "Failed to load and set plane texture for plane renderer",
                th,
                EmptyList.INSTANCE);
        return null;
    }
}
