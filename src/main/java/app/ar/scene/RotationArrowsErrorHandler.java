package app.ar.scene;

import kotlin.collections.EmptyList;

import java.util.function.Function;

import logging.Logger;

/**
 * Failure callback for the rotation arrows renderable; logs only, so the scene works without
 * arrows.
 */
public final class RotationArrowsErrorHandler implements Function {
    public final ArSceneController presenter;

    public RotationArrowsErrorHandler(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Logger logger = this.presenter.logger;
        logger.exception("Error when loading the rotation arrows node", th, EmptyList.INSTANCE);
        return null;
    }
}
