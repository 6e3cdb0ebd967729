/*
 * Implements two Function1 behaviours selected by kind. Kind 0 logs an unhandled stream error of
 * an ARSessionPresenter through its ErrorLogger with a message naming the presenter class. Any
 * other kind wraps an AppFeatureEvent in a DelegatedAppFeaturesIntent and passes it to the owner,
 * which must then be a Function1.
 */
package app.adapters2;

import app.features.AppFeatureEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.ErrorLogger;

public final class ErrorLogLambda implements Function1 {
    public final int kind;
    public final Object owner;


    public ErrorLogLambda(int i, Object owner) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ARSessionPresenter presenter = (ARSessionPresenter) this.owner;
                Throwable throwable = (Throwable) obj;
                ErrorLogger logger = presenter.logger;
                // The message is the fixed text followed by the fully qualified name of
                // ARSessionPresenter.
                String message = "Unhandled error in stream in ".concat(ARSessionPresenter.class.getName());
                Intrinsics.e(throwable);
                ErrorLogger.logException(logger, message, throwable);
                return Unit.INSTANCE;
            }
            default:
                ((Function1) this.owner).invoke(new HomeIntent.AppFeatures.DelegatedAppFeaturesIntent((AppFeatureEvent) obj));
                return Unit.INSTANCE;
        }
    }
}
