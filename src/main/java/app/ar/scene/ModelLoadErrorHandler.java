package app.ar.scene;

import app.functional.c0_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.function.Function;

import logging.Logger;
import com.jakewharton.rxrelay3.PublishRelay;


/**
 * Failure callback for the 3D model load: logs the failure and sends Failed so the UI can
 * react.
 */
public final class ModelLoadErrorHandler implements Function<Throwable, Void> {
    public final ArSceneController presenter;

    public ModelLoadErrorHandler(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final Void apply(Throwable th) {
        // A cancelled load, bare or wrapped in the dependent stage's CompletionException, skips
        // both logging and the event.
        Throwable cause = th instanceof CompletionException && th.getCause() != null ? th.getCause() : th;
        if (!(cause instanceof CancellationException)) {
            ArSceneController presenter = this.presenter;
            Logger logger = presenter.logger;
            logger.exception("Could not load 3D model", th, c0_2.a);
            // The failure event is sent only when a provider is attached.
            PublishRelay<ArEvent> events = presenter.getArHandlerSessionIntents();
            if (events != null) {
                events.accept(ArEvent.Failed.INSTANCE);
            }
        }
        return null;
    }
}
