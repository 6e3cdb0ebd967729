package app.ar.scene;

import kotlin.collections.EmptyList;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.function.Function;

import logging.Logger;

import events.Provider;

/**
 * Failure callback for the 3D model load: logs the failure and sends ModelLoadFailed so the UI can
 * react.
 */
public final class ModelLoadErrorHandler implements Function {
    public final ArSceneController presenter;

    public ModelLoadErrorHandler(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        // Certain cancellation-related throwables skip both logging and the event.
        if (!(th instanceof CancellationException) || !(th instanceof CompletionException)) {
            ArSceneController presenter = this.presenter;
            Logger logger = presenter.logger;
            logger.exception("Could not load 3D model", th, EmptyList.INSTANCE);
            // The failure event is sent only when a provider is attached.
            Provider<ArEvent> events = presenter.events;
            if (events != null) {
                events.send(ArEvent.ModelLoadFailed.INSTANCE);
            }
        }
        return null;
    }
}
