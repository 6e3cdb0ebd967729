/*
 * Recovery function for a failed texture load: logs any failure other than cancellation and
 * returns a null Texture in its place.
 */
package app.ar.scene;

import app.functional.c0_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import com.google.ar.sceneform.rendering.Texture;

import java.util.function.Function;

import logging.Logger;

public final class TextureLoadErrorHandler implements Function<Throwable, Texture> {
    public final ArSceneController presenter;

    public TextureLoadErrorHandler(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final Texture apply(Throwable th) {
        // A cancelled load, bare or wrapped in a CompletionException, is not logged.
        Throwable cause = th instanceof CompletionException && th.getCause() != null ? th.getCause() : th;
        // The original throwable is logged, wrapper included, not the unwrapped cause.
        if (!(cause instanceof CancellationException)) {
            Logger logger = this.presenter.logger;
            logger.exception("Unable to load texture from bitmap", th, c0_2.a);
        }
        // Null is returned for cancelled and failed loads alike, and ModelRenderableCallback skips
        // the SCREEN texture when it receives a null texture.
        return null;
    }
}
