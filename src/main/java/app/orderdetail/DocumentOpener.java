/*
 * Two-argument callback with two modes, fixed by the constructor used. The fragment constructor
 * sets kind 0: given a product id and a manual URL, it creates an empty .pdf temp file under the
 * app cache and dispatches DownloadManual with that file as the destination. The view-state
 * constructor sets kind 1: it acts as a composable lambda that renders SubscriptionAdvantagesView
 * for the captured state.
 */
package app.orderdetail;

import android.content.Context;

import androidx.compose.runtime.Composer;
import app.order.events.OrderEvent;
import kotlin.reflect.KProperty;
import app.review.data.SubscriptionAdvantagesViewKt;
import app.review.data.SubscriptionAdvantagesViewState;
import textutil.ComposeUtils;
import kotlin.Unit;

import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;

import java.io.File;
import java.io.IOException;

public final class DocumentOpener implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;

    /**
     * The int argument is not stored; kind is always 1 here.
     */
    public DocumentOpener(SubscriptionAdvantagesViewState subscriptionAdvantagesViewState, int i) {
        this.kind = 1;
        this.target = subscriptionAdvantagesViewState;
    }

    public DocumentOpener(OrderDetailFragment orderDetailFragment) {
        this.kind = 0;
        this.target = orderDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        File tempFile;
        switch (this.kind) {
            case 0:
                String productId = (String) obj;
                String productManualUrl = (String) obj2;
                OrderDetailFragment orderDetailFragment = (OrderDetailFragment) this.target;
                KProperty<Object>[] kPropertyArr = OrderDetailFragment.propertyDelegates;
                Context context = orderDetailFragment.getContext();
                // A detached fragment has no context; then no file is made and no event is sent,
                // but Unit is still returned.
                if (context != null) {
                    File file = new File(context.getCacheDir(), "cbfiles");
                    // Only the last folder is created. If it still doesn't exist, createTempFile
                    // throws IOException.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    try {
                        // Each call gets a new unique name of the form file<random digits>.pdf, so
                        // repeated downloads never share a file; nothing here deletes them.
                        tempFile = File.createTempFile("file", ".pdf", file);
                    } catch (IOException e) {
                        // The IOException leaves invoke unchecked, because Function2.invoke
                        // declares no checked exceptions.
                        throw sneakyThrow(e);
                    }
                    orderDetailFragment.dispatchIntent(new OrderEvent.ProductEvent.DownloadManual(productId, productManualUrl, tempFile));
                }
                return Unit.INSTANCE;
            default:
                // The incoming changed flags are unboxed but not used; a fixed value from
                // ComposeUtils.changedFlags(1) is passed instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SubscriptionAdvantagesViewKt.SubscriptionAdvantagesView((SubscriptionAdvantagesViewState) this.target, composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), which ends the
        // branch for definite assignment of tempFile.
        throw (T) thrown;
    }
}
