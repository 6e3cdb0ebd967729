/*
 * Single-string counterpart of BackgroundListMeasureTask. It uses the same trace section and
 * observerHandle sequence, but builds an s3.d_2 from the text, merged style, paragraph style and
 * callback, then calls its b().
 */
package app.ui3;

import android.os.Trace;

import kotlin.collections.EmptyList;

import app.layout.util.n_2;

public final class BackgroundMeasureTask implements Runnable {

    public final k3.v1_2 context;
    public final n_2 measurer;
    public final String text;
    public final y3.d_2 paragraphStyle;
    public final o3.n_2.a_2 callback;

    public BackgroundMeasureTask(k3.v1_2 context, n_2 measurer, String text, y3.d_2 paragraphStyle, o3.n_2.a_2 onFinish) {
        this.context = context;
        this.measurer = measurer;
        this.text = text;
        this.paragraphStyle = paragraphStyle;
        this.callback = onFinish;
    }

    @Override
    public final void run() {
        k3.v1_2 style = this.context;
        n_2 env = this.measurer;
        String text = this.text;
        y3.d_2 paragraphStyle = this.paragraphStyle;
        o3.n_2.a_2 onFinish = this.callback;

        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // Measure inside a separate snapshot, then apply and release it.
            x1.b_2 observerHandle = x1.f_2.a_2.g(null, null);
            try {
                x1.f_2 previousObserver = observerHandle.j();
                try {
                    k3.v1_2 mergedStyle = k3.w1_2.b(style, env);
                    // The same empty list fills both list arguments of s3.d_2.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    s3.d_2 measurer = new s3.d_2(text, mergedStyle, emptyList, emptyList, onFinish, paragraphStyle);
                    measurer.b();
                } finally {
                    // Restored in finally, so the saved value comes back even when measurement
                    // throws.
                    x1.f_2.q(previousObserver);
                }
            } catch (Throwable t) {
                // c() runs here before the rethrow on failure, and after w().a() on success.
                observerHandle.c();
                throw t;
            }
            observerHandle.w().a();
            observerHandle.c();
        } finally {
            // Pairs with beginSection whatever happens inside.
            Trace.endSection();
        }
    }
}
