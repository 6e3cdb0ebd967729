/*
 * Supplies a new Handler bound to the main thread's Looper, built afresh on every invoke.
 */
package app.debugtool.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class MainHandlerSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
