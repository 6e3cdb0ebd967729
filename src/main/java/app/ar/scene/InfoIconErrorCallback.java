/*
 * Error callback for loading the info icon: logs the throwable through the controller's logger
 * with an empty attribute map, then yields null.
 */
package app.ar.scene;

import java.util.Collections;

import java.util.function.Function;

import logging.Logger;

public final class InfoIconErrorCallback implements Function {
    public final ArSceneController presenter;

    public InfoIconErrorCallback(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final Object apply(Object obj) {
        // The untyped argument is cast, so a non-Throwable input throws ClassCastException.
        Throwable th = (Throwable) obj;
        Logger logger = this.presenter.logger;
        logger.exception("Error when loading the info icon", th, Collections.emptyMap());
        return null;
    }
}
