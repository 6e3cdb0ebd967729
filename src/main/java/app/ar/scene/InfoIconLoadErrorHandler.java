/*
 * Typed error callback for the info icon load: logs the throwable through the controller's logger
 * and returns null as its Void result, with no event sent.
 */
package app.ar.scene;

import app.functional.c0_2;

import java.util.function.Function;

import logging.Logger;

public final class InfoIconLoadErrorHandler implements Function<Throwable, Void> {
    public final ArSceneController presenter;

    public InfoIconLoadErrorHandler(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final Void apply(Throwable th) {
        Logger logger = this.presenter.logger;
        logger.exception("Error when loading the info icon", th, c0_2.a);
        return null;
    }
}
