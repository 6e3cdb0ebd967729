/*
 * Error callback for a failed force-open in a browser. It logs the Throwable through the
 * fragment's logger with a fixed message and an empty attribute map, then returns Unit.
 */
package app.deeplink.di;

import eu.telmetix.shop.deeplink.presentation.DeeplinkFragment;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import logging.Logger;

public final class ForceBrowserErrorHandler implements Function1 {
    public final DeeplinkFragment fragment;


    public ForceBrowserErrorHandler(DeeplinkFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Logger logger = fragment.logger;
        // The fragment's logger is a late-initialised field. Reading it before it is set throws
        // the Kotlin uninitialized-property exception naming logger, so the following throw null
        // is not reached.
        if (logger != null) {
            logger.exception("Error when force opening in Browser", th, java.util.Collections.emptyMap());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }
}
