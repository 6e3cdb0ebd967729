/*
 * Function1 with three behaviours chosen by kind, casting target to the type each branch needs;
 * every branch returns Unit. Kind 0 logs a Throwable from opening the shopping cart through the
 * fragment's logger. Kind 1 routes product-detail navigation events to the view model's navigator.
 * Any other kind shuts a Compose Recomposer down once its effect job completes, using the
 * Throwable as the cause.
 */
package app.checkout.handlers;

import java.util.Collections;

import androidx.compose.runtime.Recomposer;

import app.functions2.ShutdownCompletion;

import productnavigation.ProductNavigator;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.ExceptionsKt;

import kotlinx.coroutines.Job;

import logging.Logger;

import product.detail.ProductDetailViewModel;

import product.detail.viewstate.ProductNavigationEvent;

public final class ShoppingCartErrorHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ShoppingCartErrorHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CheckoutMviFragment checkoutMviFragment = (CheckoutMviFragment) this.target;
                Throwable error = (Throwable) obj;
                KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
                Logger logger = checkoutMviFragment.logger;
                // An unset logger throws UninitializedPropertyAccessException instead of dropping
                // the error; a set logger records the exception with an empty attribute map.
                if (logger != null) {
                    logger.exception("Open shopping cart", error, Collections.emptyMap());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("logger");
                throw null;
            case 1:
                ProductNavigator productNavigator = ((ProductDetailViewModel) this.target).navigator;
                ProductNavigationEvent intent = (ProductNavigationEvent) obj;
                // Each of the four known events calls the matching navigator method, passing its
                // product where the event has one; any other event is ignored.
                if (intent instanceof ProductNavigationEvent.AllSpecificationsClicked) {
                    productNavigator.navigateToAllSpecifications(((ProductNavigationEvent.AllSpecificationsClicked) intent).product);
                } else if (intent instanceof ProductNavigationEvent.DescriptionClicked) {
                    productNavigator.navigateToDescription(((ProductNavigationEvent.DescriptionClicked) intent).product);
                } else if (intent instanceof ProductNavigationEvent.DetailClicked) {
                    productNavigator.navigateToDetail(((ProductNavigationEvent.DetailClicked) intent).product);
                } else if (intent instanceof ProductNavigationEvent.AboutSecondChanceClicked) {
                    productNavigator.navigateToAboutSecondChance();
                }
                return Unit.INSTANCE;
            default:
                Recomposer recomposer = (Recomposer) this.target;
                Throwable th = (Throwable) obj;
                // Wraps the completion cause, which may be null, in a CancellationException, which
                // serves both to cancel the runner job and as the stored close cause.
                CancellationException cancellationException = ExceptionsKt.CancellationException("Recomposer effect job completed", th);
                // All state changes below run while holding stateLock, so they do not interleave
                // with other code that holds that lock.
                synchronized (recomposer.stateLock) {
                    Job job = recomposer.runnerJob;
                    // With a runner job, the state moves to ShuttingDown, the job is cancelled,
                    // the pending work continuation is cleared, and a ShutdownCompletion is
                    // registered to run when the job completes. Without one, the cause is stored
                    // and the state goes straight to ShutDown.
                    if (job != null) {
                        recomposer._state.setValue(Recomposer.State.ShuttingDown);
                        job.cancel(cancellationException);
                        recomposer.workContinuation = null;
                        job.invokeOnCompletion(new ShutdownCompletion(recomposer, th));
                    } else {
                        recomposer.closeCause = cancellationException;
                        recomposer._state.setValue(Recomposer.State.ShutDown);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
