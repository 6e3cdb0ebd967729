package app.ar.scene;

import kotlin.collections.EmptyList;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.function.Function;

import logging.Logger;

/**
 * Failure callback for loading a texture from a bitmap; logs and yields null.
 */
public final class TextureLoadErrorHandler implements Function {
    public final ArSceneController presenter;

    public TextureLoadErrorHandler(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        // Certain cancellation-related throwables are excluded from logging here.
        if (!(th instanceof CancellationException) || !(th instanceof CompletionException)) {
            Logger logger = this.presenter.logger;
            logger.exception("Unable to load texture from bitmap", th, EmptyList.INSTANCE);
        }
        // Returning null lets the chain continue without a texture.
        return null;
    }
}
