package app.ar.scene;

import kotlin.collections.EmptyList;

import java.util.function.Function;

import logging.Logger;

/**
 * Failure callback for the info icon load: logs the throwable with no extra fields.
 */
public final class InfoIconLoadErrorHandler implements Function {
    public final ArSceneController presenter;

    public InfoIconLoadErrorHandler(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Logger logger = this.presenter.logger;
        logger.exception("Error when loading the info icon", th, EmptyList.INSTANCE);
        // Returns null, so the recovered stage completes with no value.
        return null;
    }
}
