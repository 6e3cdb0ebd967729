/*
 * Error callback for loading the rotation arrows view: logs the throwable through the controller's
 * logger and returns null.
 */
package app.ar.scene;

import app.functional.c0_2;

import java.util.function.Function;

import logging.Logger;

public final class RotationArrowsErrorHandler implements Function<Throwable, Void> {
    public final ArSceneController presenter;

    public RotationArrowsErrorHandler(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final Void apply(Throwable th) {
        Logger logger = this.presenter.logger;
        logger.exception("Error when loading the rotation arrows node", th, c0_2.a);
        // Only logging happens; no event is sent to the UI.
        return null;
    }
}
