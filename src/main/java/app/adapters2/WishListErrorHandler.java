/*
 * An error callback for adding a product to the wish list in AR. It reports the throwable through
 * the presenter's error reporter with empty extras and returns Unit.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import collections.EmptyExtras;
import kotlin.Unit;
import errors.ErrorReporter;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import exceptions.UnhandledErrorException;
import kotlin.jvm.internal.Intrinsics;

public final class WishListErrorHandler implements Function1 {
    public final ARSessionPresenter presenter;

    public WishListErrorHandler(ARSessionPresenter aRSessionPresenter) {
        this.presenter = aRSessionPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        ErrorReporter errorReporter = presenter.errorReporter;
        // A null throwable fails here, before anything is reported.
        Intrinsics.checkNotNull(error);
        errorReporter.report("Adding product to the Wish List in AR", error, EmptyExtras.INSTANCE);
        new UnhandledErrorException(error);
        return Unit.INSTANCE;
    }
}
